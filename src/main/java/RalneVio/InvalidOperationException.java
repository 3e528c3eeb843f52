package RalneVio;

/**
 * Esta excepción es lanzado cuando un método llama una operación inválida.
 */
public class InvalidOperationException extends Exception {
    /**
     * Thrown for a second root, an occupied child slot, or a two-child remove.
     */
    public InvalidOperationException(String error) { super(error); }
}
