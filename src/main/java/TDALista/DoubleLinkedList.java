/*
 * Keeps elements in a doubly linked chain between two sentinel nodes that hold no element. addLast
 * splices each new node just before the trailer, and the iterator walks forward from header.next
 * until it reaches the trailer. Because both sentinels always exist, neither operation needs a
 * special case for an empty list.
 */
package TDALista;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Esta clase implementa la interfaz Lista a través de nodos doblemente enlazados entre un
 * centinela inicial (header) y uno final (trailer).
 */
public class DoubleLinkedList<E> implements PositionList<E> {
    protected DNode<E> header;
    protected DNode<E> trailer;

    /**
     * Crea una lista vacía, con el header y el trailer enlazados entre sí.
     */
    public DoubleLinkedList() {
        this.header = new DNode<E>(null, null, null);
        this.trailer = new DNode<E>(null, this.header, null);
        // This link makes header.next == trailer, which the iterator reads as an empty list, and
        // trailer.previous == header lets the first addLast splice after the header.
        this.header.next = this.trailer;
    }

    /**
     * Inserta un elemento al final de la lista, antes del trailer.
     *
     * @param e Elemento a insertar.
     */
    public void addLast(E e) {
        // The node's previous is the old last node, or the header when the list is empty.
        DNode<E> new_node = new DNode<E>(e, this.trailer.previous, this.trailer);
        // This order matters: setting trailer.previous first would make this line set
        // new_node.next to itself and unlink the old last node.
        this.trailer.previous.next = new_node;
        this.trailer.previous = new_node;
    }

    /**
     * Retorna un iterador sobre los elementos de la lista, en el orden en que fueron insertados.
     *
     * @return Iterator<E> Iterador para los elementos de la lista.
     */
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            // The node whose element next() returns; for an empty list it starts at the trailer,
            // so hasNext is false at once.
            private DNode<E> cursor = header.next;

            public boolean hasNext() {
                return this.cursor != trailer;
            }

            public E next() {
                if (this.cursor == trailer) {
                    throw new NoSuchElementException("next() sobre iterador sin más elementos");
                }
                E to_return = this.cursor.element;
                this.cursor = this.cursor.next;
                return to_return;
            }
        };
    }

    /**
     * Nodo de la lista, enlazado con su anterior y su siguiente.
     */
    protected static class DNode<E> {
        protected E element;
        protected DNode<E> previous;
        protected DNode<E> next;

        protected DNode(E e, DNode<E> p, DNode<E> n) {
            this.element = e;
            this.previous = p;
            this.next = n;
        }
    }
}
