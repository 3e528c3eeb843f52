package RalneVio;

/**
 * Esta excepción es lanzada cuando una posición inválida del árbol es parametrizada.
 */
public class InvalidPositionException extends Exception {
    /**
     * Thrown for null, removed or non-BTNode positions, and for non-leaf attach() targets.
     */
    public InvalidPositionException(String error) { super(error); }
}
