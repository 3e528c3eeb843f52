package TDALista;

/**
 * Interfaz de una lista de elementos que puede recorrerse en orden.
 */
public interface PositionList<E> extends Iterable<E> {
    /**
     * Inserta un elemento al final de la lista.
     *
     * @param e Elemento a insertar.
     */
    void addLast(E e);
}
