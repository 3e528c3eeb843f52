package RalneVio;

/**
 * Interfaz para las posiciones.
 */
public interface Position<E> {
    /**
     * Retorna el elemento almacenado en esta posición.
     *
     * @return The stored element.
     */
    E element();
}
