package RalneVio;

/**
 *  Esta excepción es lanzada cuando un método navega más allá de los límites de los nodos del árbol.
 */
public class BoundaryViolationException extends Exception {
    /**
     * Thrown by parent() on the root and by left() or right() on a missing child.
     */
    public BoundaryViolationException(String error) { super(error); }
}
