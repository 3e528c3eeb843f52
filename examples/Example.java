/*
 * Builds a small tree of strings, mutates it and prints its elements, which iterating the tree
 * yields in pre-order. The last step asks for the root's parent so that the
 * BoundaryViolationException can be caught and shown. The tree printed first is "A B D C".
 */
import RalneVio.*;

/**
 * Ejemplo corto de uso del árbol binario enlazado.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        LinkedBinaryTree<String> tree = new LinkedBinaryTree<String>();
        Position<String> root = tree.createRoot("A");
        Position<String> b = tree.addLeft(root, "B");
        Position<String> c = tree.addRight(root, "C");
        tree.addLeft(b, "D");
        print("Pre-orden:", tree);

        tree.replace(c, "C2");
        // B has only the left child D, so removing B moves D into A's left slot; the next print
        // shows "A D C2".
        tree.remove(b);
        print("Tras replace(C, C2) y remove(B):", tree);

        LinkedBinaryTree<String> t1 = new LinkedBinaryTree<String>();
        t1.addLeft(t1.createRoot("E"), "F");
        LinkedBinaryTree<String> t2 = new LinkedBinaryTree<String>();
        t2.createRoot("G");
        // c still refers to the leaf now holding C2, and attach hangs copies of t1 and t2 under
        // it; pre-order becomes "A D C2 E F G" and size is 6.
        tree.attach(c, t1, t2);
        print("Tras attach(C2, [E F], [G]):", tree);
        System.out.println("Tamaño: " + tree.size());

        try {
            tree.parent(tree.root());
        } catch (BoundaryViolationException e) {
            System.out.println("Excepción esperada: " + e.getMessage());
        }
    }

    private static void print(String title, LinkedBinaryTree<String> tree) {
        StringBuilder line = new StringBuilder(title);
        // The enhanced for loop works because the tree is Iterable over its elements in pre-order.
        for (String e : tree) {
            line.append(' ').append(e);
        }
        System.out.println(line);
    }
}
