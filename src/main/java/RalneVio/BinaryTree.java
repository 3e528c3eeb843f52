package RalneVio;

import java.util.Iterator;

/**
 * Esta clase define las operaciones de un árbol binario, las cuales son:
 * 1. Comunes de un árbol general.
 * 2. Navegación a través de los hijos de cada nodo, incluyendo los métodos `left` y `right`.
 * 3. Mantenimiento del orden de los hijos de cada nodo, incluyendo métodos para agregarlos,
 *  retornarlos, eliminarlos, y reemplazarlos.
 */
public interface BinaryTree<E> extends Iterable<E>{
    /**
     * The linked implementation keeps this count in a field, adding 1 per add and subtracting 1
     * per remove.
     */
    int size(); // Retorna el número de nodos contienidos en el árbol.
    boolean isEmpty(); // Indica si no hay nodos en el árbol.
    Iterator<E> iterator(); // Retorna un iterador sobre los elementos de los nodos.
    /**
     * In the linked implementation this is pre-order (node, left subtree, right subtree), built
     * into a new list on every call.
     */
    Iterable<Position<E>> positions(); // Retorna un Iterable sobre todas las posiciónes del árbol.
    E replace(Position<E> v, E e) throws InvalidPositionException; // Reemplaza el atributo element del nodo especificado por la posición, por el elemento especificado por e.
    Position<E> root() throws EmptyTreeException; // Retorna la raíz del árbol; un error ocurre si el árbol está vacío.
    Position<E> parent(Position<E> v) throws InvalidPositionException, BoundaryViolationException; // Retorna la posición del padre del nodo especificado por la posición; un error ocurre si la posición especifica la raíz.
    /**
     * Left child comes before right. A leaf gives an empty Iterable, not an error.
     */
    Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException; // Retorna un Iterable con los hijos del nodo.
    boolean isInternal(Position<E> v) throws InvalidPositionException; // Indica si el nodo especificado por la posición es interno.
    boolean isExternal(Position<E> v) throws InvalidPositionException; // Indica si el nodo especificado por la posición es externo.
    boolean isRoot(Position<E> v) throws InvalidPositionException; // Indica si el nodo especificado por la posición es la raíz del árbol.
    Position<E> left(Position<E> v) throws InvalidPositionException, BoundaryViolationException; // Retorna el hijo izquierdo del nodo apuntado por la posición. Un error ocurre si no existe la especificación de dicho hijo.
    Position<E> right(Position<E> v) throws InvalidPositionException, BoundaryViolationException; // Retorna el hijo derecho del nodo apuntado por la posición. Un error ocurre si no existe la especificación de dicho hijo.
    boolean hasLeft(Position<E> v) throws InvalidPositionException; // Indica si el nodo especificado por la posición tiene hijo izquierdo.
    boolean hasRight(Position<E> v) throws InvalidPositionException; // Indica si el nodo especificado por la posición tiene hijo derecho.
    /**
     * Only a tree with no nodes accepts a root, so this is called once before any add.
     */
    Position<E> createRoot(E r) throws InvalidOperationException; // Crea un nuevo árbol binario con el elemento especificado; un error ocurre si el árbol binario ya tiene al menos un nodo.
    Position<E> addLeft(Position<E> v, E r) throws InvalidOperationException, InvalidPositionException; // Crea un hijo izquierdo del nodo especificado por la posición. Un error ocurre si dicho nodo ya tenía hijo izquierdo.
    Position<E> addRight(Position<E> v, E r) throws InvalidOperationException, InvalidPositionException; // Crea un hijo derecho del nodo especificado por la posición. Un error ocurre si dicho nodo ya tenía hijo derecho.
    /**
     * A leaf is simply detached. Removing the root promotes its single child, or leaves the tree
     * empty if the root was a leaf.
     */
    E remove(Position<E> v) throws InvalidOperationException, InvalidPositionException; // Elimina el nodo especificado por la posición, reemplazándolo con su hijo, el cual debe ser izquierdo o derecho. Un error ocurre si el nodo tiene dos hijos.
    /**
     * The linked implementation copies t1 and t2 node by node into new nodes, so they stay
     * unchanged and their positions are not valid in this tree. The elements themselves are
     * shared, not copied.
     */
    void attach(Position<E> r, BinaryTree<E> t1, BinaryTree<E> t2) throws InvalidPositionException; // Conecta internamente los árboles binarios t1 y t2 como hijos izquierdo y derecho del nodo externo apuntado por la posición r.
}
