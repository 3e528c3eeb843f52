/*
 * Holds one element of a binary tree along with links to its father and its left and right
 * children, and exposes them through getters and setters that the tree code uses to build, rewire
 * and unlink nodes.
 */
package RalneVio;

/**
 * Clase que representa una posición de un nodo en un árbol binario.
 */
public class BTNode<E> implements Position<E> {
    protected E element;
    /**
     * Null for the root; a removed node also has it cleared to null.
     */
    protected BTNode<E> father;
    protected BTNode<E> left_child;
    protected BTNode<E> right_child;

    public BTNode(E e, BTNode<E> f) {
        this.element = e;
        this.father = f;
        this.left_child = null;
        this.right_child = null;
    }

    /**
     * Only this node's own links are set here, so callers must also point each given child's
     * father back to this node.
     */
    public BTNode(E e, BTNode<E> f, BTNode<E> lc, BTNode<E> rc) {
        this.element = e;
        this.father = f;
        this.left_child = lc;
        this.right_child = rc;
    }

    public E element() {
        return this.element;
    }

    public BTNode<E> get_father() {
        return father;
    }

    public BTNode<E> get_left_child() {
        return left_child;
    }

    public BTNode<E> get_right_child() {
        return right_child;
    }

    /**
     * Setting null here makes check_position reject the node as removed.
     */
    public void set_element(E e) {
        this.element = e;
    }

    public void set_father(BTNode<E> f) {
        this.father = f;
    }

    public void set_left_child(BTNode<E> lc) {
        this.left_child = lc;
    }

    public void set_right_child(BTNode<E> rc) {
        this.right_child =  rc;
    }
}
