package RalneVio;

import TDALista.DoubleLinkedList;
import TDALista.PositionList;

import java.util.Iterator;

/**
 * Esta clase implementa la interfaz Árbol Binario a través de una estrucutura de nodos enlazados.
 */
public class LinkedBinaryTree<E> implements BinaryTree<E> {
    /**
     * Null exactly when size is 0. createRoot() tests this field while root() tests size, so both
     * must change together.
     */
    protected BTNode<E> root;
    protected int size;

    public LinkedBinaryTree() {
        this.root = null;
        this.size = 0;
    }

    /**
     * Retorna el número de nodos contenidos en el árbol.
     *
     * @return int Número de nodos en el árbol.
     */
    public int size() { return size; }

    /**
     * Indica si no hay nodos en el árbol.
     *
     * @return boolean True si no hay elementos en el árbol, False en caso contario.
     */
    public boolean isEmpty() {
        if (size == 0) { return true; }
        return false;
    }

    /**
     * Retorna un iterador sobre los elementos de los nodos.
     *
     * @return Iterator<E> Iterador para los elementos del árbol.
     */
    public Iterator<E> iterator() {
        // The elements are copied into a fresh list, so the iterator does not reflect later
        // changes to the tree. An empty tree yields an empty iterator.
        PositionList<E> to_return = new DoubleLinkedList<E>();
        if (size != 0) {
            pre_order_elements(to_return, root);
        }
        return to_return.iterator();
    }

    /**
     * Retorna un Iterable sobre todas las posiciones del árbol.
     *
     * @return Iterable<Position<E>> Iterable de posiciones.
     */
    public Iterable<Position<E>> positions() {
        // The returned positions are the live nodes. If one is later removed, its element becomes
        // null and check_position rejects it.
        PositionList<Position<E>> to_return = new DoubleLinkedList<Position<E>>();
        if (size != 0) {
            pre_order_positions(to_return, root);
        }
        return to_return;
    }

    /**
     * Reemplaza el atributo element del nodo especificado por la posición, por el elemento especificado por e.
     *
     * @param v Posición de un nodo en el árbol.
     * @param e Elemento a reemplazar en el nodo.
     * @return E Elemento reemplazado.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public E replace(Position<E> v, E e) throws InvalidPositionException {
        // Storing null here makes later check_position calls reject this position, as if it had
        // been removed.
        BTNode<E> n = check_position(v);
        E to_return = n.element();
        n.set_element(e);
        return to_return;
    }

    /**
     * Retorna la raíz del árbol.
     *
     * @return Position<E> Retorna la raíz del árbol.
     * @throws EmptyTreeException Si el árbol está vacío.
     */
    public Position<E> root() throws EmptyTreeException {
        if (this.size == 0) {
            throw new EmptyTreeException("Root() sobre árbol binario vacío");
        }
        return root;
    }

    /**
     * Retorna la posición del padre del nodo especificado por la posición.
     *
     * @param v Posición de un nodo.
     * @return Position<E> Padre del nodo señalado por la posición.
     * @throws InvalidPositionException Si la posición es inválida.
     * @throws BoundaryViolationException Si la posición es la raíz del árbol.
     */
    public Position<E> parent(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
        BTNode<E> n = check_position(v);
        // The root's father is null, so this throws instead of returning null.
        if (n == root) {
            throw new BoundaryViolationException("Parent() sobre la raíz del árbol binario");
        }
        return n.get_father();
    }

    /**
     * Retorna un Iterable con los hijos del nodo.
     *
     * @param v Posición del nodo.
     * @return Iterable<Position<E>> Iterable con los hijos del nodo.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException {
        PositionList<Position<E>> to_return = new DoubleLinkedList<Position<E>>();
        BTNode<E> n = check_position(v);
        if (n.get_left_child() != null) {
            to_return.addLast(n.get_left_child());
        }
        if (n.get_right_child() != null) {
            to_return.addLast(n.get_right_child());
        }
        return to_return;
    }

    /**
     * Indica si el nodo especificado por la posición es interno.
     *
     * @param v Posición del nodo.
     * @return boolean True si el nodo es interno, False en caso contrario.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public boolean isInternal(Position<E> v) throws InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child()==null && n.get_right_child()==null) {
            return false;
        }
        return true;
    }

    /**
     * Indica si el nodo especificado por la posición es externo.
     *
     * @param v Posición del nodo.
     * @return boolean True si el nodo es externo, False en caso contrario.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public boolean isExternal(Position<E> v) throws InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child()==null && n.get_right_child()==null) {
            return true;
        }
        return false;
    }

    /**
     * Indica si el nodo especificado por la posición es la raíz del árbol.
     *
     * @param v Posición del nodo.
     * @return boolean True si el nodo es la raíz, False en caso contrario.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public boolean isRoot(Position<E> v) throws InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n == root) {
            return true;
        }
        return false;
    }

    /**
     * Retorna el hijo izquierdo del nodo apuntado por la posición.
     *
     * @param v Posición del nodo.
     * @return Position<E> Hijo izquierdo del nodo.
     * @throws InvalidPositionException Si la posición es inválida.
     * @throws BoundaryViolationException Si el nodo no tiene hijo izquierdo.
     */
    public Position<E> left(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child() == null) {
            throw new BoundaryViolationException("Left() sobre nodo del árbol binario sin hijo izquierdo");
        }
        return n.get_left_child();
    }

    /**
     * Retorna el hijo derecho del nodo apuntado por la posición.
     *
     * @param v Posición del nodo.
     * @return Position<E> Hijo derecho del nodo.
     * @throws InvalidPositionException Si la posición es inválida.
     * @throws BoundaryViolationException Si el nodo no tiene hijo derecho.
     */
    public Position<E> right(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
        BTNode<E> n = check_position(v);
        if (n.get_right_child() == null) {
            throw new BoundaryViolationException("Right() sobre nodo del árbol binario sin hijo derecho");
        }
        return n.get_right_child();
    }

    /**
     * Indica si el nodo especificado por la posición tiene hijo izquierdo.
     *
     * @param v Posición del nodo.
     * @return boolean True si el nodo tiene hijo izquierdo, False en caso contrario.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public boolean hasLeft(Position<E> v) throws InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child() != null) {
            return true;
        }
        return false;
    }

    /**
     * Indica si el nodo especificado por la posición tiene hijo derecho.
     *
     * @param v Posición del nodo.
     * @return boolean True si el nodo tiene hijo derecho, False en caso contrario.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public boolean hasRight(Position<E> v) throws InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_right_child() != null) {
            return true;
        }
        return false;
    }

    /**
     * Crea un nuevo árbol binario con el elemento especificado. Un error ocurre si el árbol binario ya tiene un nodo.
     *
     * @param r Elemento de la raíz.
     * @return Position<E> Nueva raíz del árbol.
     * @throws InvalidOperationException Si el árbol ya tiene al menos un nodo.
     */
    public Position<E> createRoot(E r) throws InvalidOperationException {
        // Tested on root rather than size. After the last node is removed, both are null and 0
        // again, so a new root is allowed.
        if (root != null) {
            throw new InvalidOperationException("createRoot() sobre árbol binario no vacío");
        }
        root = new BTNode<E>(r, null);
        this.size = 1;
        return root;
    }

    /**
     * Crea un hijo izquierdo del nodo especificado por la posición. Un error ocurre si dicho nodo ya tenía hijo izquierdo.
     *
     * @param v Posición del padre.
     * @param r Elemento a almacenar en el hijo izquierdo.
     * @return Position<E> Posición del nuevo nodo (hijo izquierdo).
     * @throws InvalidOperationException Si el nodo ya tenía hijo izquierdo.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public Position<E> addLeft(Position<E> v, E r) throws InvalidOperationException, InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child() != null) {
            throw new InvalidOperationException("addLeft sobre un nodo de árbol binario con hijo izquierdo");
        }
        // The child gets its father link here and the parent's slot on the next line. Both links
        // are needed for parent() and for remove().
        BTNode<E> to_return = new BTNode<E>(r,n);
        n.set_left_child(to_return);
        this.size += 1;
        return to_return;
    }

    /**
     * Crea un hijo derecho del nodo especificado por la posición. Un error ocurre si dicho nodo ya tenía hijo derecho.
     *
     * @param v Posición del padre.
     * @param r Elemento a almacenar en el hijo derecho.
     * @return Position<E> Posición del nuevo nodo (hijo derecho).
     * @throws InvalidOperationException Si el nodo ya tenía hijo derecho.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public Position<E> addRight(Position<E> v, E r) throws InvalidOperationException, InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_right_child() != null) {
            throw new InvalidOperationException("addRight sobre un nodo de árbol binario con hijo derecho");
        }
        BTNode<E> to_return = new BTNode<E>(r,n);
        n.set_right_child(to_return);
        this.size += 1;
        return to_return;
    }

    /**
     * Elimina el nodo especificado por la posición, reemplazándolo con su hijo.
     *
     * @param v Posición del nodo a eliminar.
     * @return E Elemento del nodo eliminado.
     * @throws InvalidOperationException Si el nodo tiene dos hijos.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public E remove(Position<E> v) throws InvalidOperationException, InvalidPositionException {
        BTNode<E> n = check_position(v);
        if (n.get_left_child() != null && n.get_right_child() != null) {
            throw new InvalidOperationException("remove() sobre nodo de árbol binario con dos hijos");
        }
        // Captured before any relinking. It is null only when n is the root, and that case never
        // dereferences it below.
        BTNode<E> father = n.get_father();
        BTNode<E> child = null;
        // If n is a leaf, child stays null and the father's slot below is cleared.
        if (n.get_left_child() != null) {
            child = n.get_left_child();
            child.set_father(father);
        } else if (n.get_right_child() != null) {
            child = n.get_right_child();
            child.set_father(father);
        }
        // Removing a root leaf sets root to null and size to 0, which empties the tree.
        if (n == root) {
            root = child;
        } else {
            // Compared by identity to find which of the father's slots holds n.
            if (father.get_left_child() == n) {
                father.set_left_child(child);
            } else {
                father.set_right_child(child);
            }
        }
        E to_return = n.element();
        // Clearing the element marks this position as removed. Clearing the links stops a stale
        // reference from reaching the rest of the tree.
        n.set_element(null);
        n.set_father(null);
        n.set_left_child(null);
        n.set_right_child(null);
        this.size -= 1;
        return to_return;
    }

    /**
     * Conecta internamente los árboles binarios t1 y t2 como hijos izquierdo y derecho del nodo externo apuntado por la posición r.
     *
     * @param r Posición del nodo externo.
     * @param t1 Árbol binario a conectar como hijo izquierdo.
     * @param t2 Árbol binario a conectar como hijo derecho.
     * @throws InvalidPositionException Si la posición es inválida.
     */
    public void attach(Position<E> r, BinaryTree<E> t1, BinaryTree<E> t2) throws InvalidPositionException {
        BTNode<E> n = check_position(r);
        // Only a leaf can take both subtrees, so no existing child is overwritten.
        if (n.get_left_child() != null || n.get_right_child() != null) {
            throw new InvalidPositionException("attach() sobre nodo de árbol binario con hijos");
        }
        try {
            if (!t1.isEmpty()) {
                Position<E> subtree_root = t1.root();
                // A new node receives the element reference. The rest of t1 is copied under it
                // recursively.
                BTNode<E> new_child = new BTNode<E>(subtree_root.element(),n);
                n.set_left_child(new_child);
                clone_from_position(t1, subtree_root, new_child);
            }
            if (!t2.isEmpty()) {
                Position<E> subtree_root = t2.root();
                BTNode<E> new_child = new BTNode<E>(subtree_root.element(),n);
                n.set_right_child(new_child);
                clone_from_position(t2, subtree_root, new_child);
            }
            // Every node of both trees is copied. For example, attaching trees of 3 and 2 nodes to
            // a leaf raises size by 5. An empty tree adds 0.
            this.size += t1.size() + t2.size();
        } catch (EmptyTreeException ee) {}
    }

    /**
     * Verifica si la posición parametrizada es válida.
     * Si la posición es inválida, lanzará una excepción.
     * Si es válida, retornará la posición como un BTNode.
     *
     * @param p Una posición qua puede ser tomada como BTNode.
     * @return BTNode La posición como un objeto BTNode.
     * @throws InvalidPositionException Si la posición parametrizada no satisface las restricciones.
     */
    protected BTNode<E> check_position(Position<E> p) throws InvalidPositionException {
        BTNode<E> n;
        // Checked first so that p.element() below cannot throw a NullPointerException.
        if (p == null) {
            throw new InvalidPositionException("Posición parametriza inválida");
        }
        if (p.element()==null) {
            throw new InvalidPositionException("Posición eliminada o inválida");
        }
        // On an empty tree no position can belong to it, so any position is rejected.
        if (this.size == 0) {
            throw new InvalidPositionException("Posición parametriza inválida");
        }
        try {
            // The runtime check covers only the raw class. Any other Position implementation
            // raises ClassCastException, which is turned into InvalidPositionException.
            n = (BTNode<E>) p;
        } catch (ClassCastException e) {
            throw new InvalidPositionException("Posición no corresponde a una posición de árbol binario");
        }
        return n;
    }

    /**
     * Guarda los elementos de los nodos en pre-orden en la lista parametrizada.
     *
     * @param pre_order Lista donde se guardarán los elementos.
     * @param pointer Posición actual del nodo.
     */
    private void pre_order_elements(PositionList<E> pre_order, BTNode<E> pointer) {
        // Requires a non-null pointer; callers call this only when size is not 0. The recursion
        // depth equals the tree height, so a chain of n nodes nests n calls.
        pre_order.addLast(pointer.element);
        if (pointer.get_left_child() != null) {
            pre_order_elements(pre_order, pointer.get_left_child());
        }
        if (pointer.get_right_child() != null) {
            pre_order_elements(pre_order, pointer.get_right_child());
        }
    }

    /**
     * Guarda las posiciones de los nodos en pre-orden en la lista parametrizada.
     *
     * @param pre_order Lista donde se guardarán las posiciones.
     * @param pointer Posición actual del nodo.
     */
    private void pre_order_positions(PositionList<Position<E>> pre_order, BTNode<E> pointer) {
        // Same order and depth as pre_order_elements, but it stores the nodes themselves instead
        // of their elements.
        pre_order.addLast(pointer);
        if (pointer.get_left_child() != null) {
            pre_order_positions(pre_order, pointer.get_left_child());
        }
        if (pointer.get_right_child() != null) {
            pre_order_positions(pre_order, pointer.get_right_child());
        }
    }

    /**
     * Clona un árbol binario a partir del subárbol que sera la posición parametrizada, y lo une en forma de hijo del nodo especificado.
     *
     * @param t      El árbol binario a clonar.
     * @param p      Posición actual del nodo a clonar y unir.
     * @param n      El nodo dentro del árbol binario donde se unirá el subárbol clonado.
     */
    private void clone_from_position(BinaryTree<E> t, Position<E> p, BTNode<E> n) {
        // Mirrors the left and right children of p under n, recursing once per level of t. hasLeft
        // and hasRight are checked before left and right, so those calls have a child to return.
        try {
            if (t.hasLeft(p)) {
                Position<E> new_pos = t.left(p);
                BTNode<E> new_child = new BTNode<E>(new_pos.element(), n);
                n.set_left_child(new_child);
                clone_from_position(t, new_pos, new_child);
            }
            if (t.hasRight(p)) {
                Position<E> new_pos = t.right(p);
                BTNode<E> new_child = new BTNode<E>(new_pos.element(), n);
                n.set_right_child(new_child);
                clone_from_position(t, new_pos, new_child);
            }
        } catch (InvalidPositionException | BoundaryViolationException ipe) {}
    }
}
