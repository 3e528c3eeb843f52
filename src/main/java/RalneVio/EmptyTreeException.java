package RalneVio;

/**
 * Esta excepción es lanzada cuando una operación que requiere al menos un nodo es llamado en un árbol vacío.
 */
public class EmptyTreeException extends Exception {
    /**
     * Only root() throws this. attach() catches it and ignores it.
     */
    public EmptyTreeException(String error) { super(error); }
}
