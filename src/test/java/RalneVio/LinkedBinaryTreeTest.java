/*
 * JUnit 4 tests that use LinkedBinaryTree only through its public operations. A fresh tree
 * A(B(D,-),C) is built before each test. Tests check structure by navigating and comparing
 * positions by identity, and check contents by concatenating the pre-order walk into strings such
 * as "ABDC". Rejected operations are checked with assertThrows for the expected exception type.
 */
package RalneVio;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;
import org.junit.Before;
import org.junit.Test;

/**
 * Pruebas del árbol binario enlazado, tal como lo usa un cliente.
 */
public class LinkedBinaryTreeTest {
    private LinkedBinaryTree<String> tree;
    /**
     * Handles taken at build time, compared with assertSame after later mutations.
     */
    private Position<String> a, b, c, d;

    /** Árbol A(B(D, -), C). */
    @Before
    public void build_tree() throws Exception {
        this.tree = new LinkedBinaryTree<String>();
        this.a = this.tree.createRoot("A");
        this.b = this.tree.addLeft(this.a, "B");
        this.c = this.tree.addRight(this.a, "C");
        this.d = this.tree.addLeft(this.b, "D");
    }

    /**
     * Joins with no separator, so one string captures both which elements are present and their
     * order; single-letter elements keep it unambiguous.
     */
    private static String joined(Iterable<String> elements) {
        StringBuilder to_return = new StringBuilder();
        for (String e : elements) {
            to_return.append(e);
        }
        return to_return.toString();
    }

    /**
     * Does the same for position iterables, reading each element, so positions() and children()
     * can be checked against the same letter strings.
     */
    private static String joined_positions(Iterable<Position<String>> positions) {
        StringBuilder to_return = new StringBuilder();
        for (Position<String> p : positions) {
            to_return.append(p.element());
        }
        return to_return.toString();
    }

    @Test
    public void build_links_children_and_rejects_occupied_slots() throws Exception {
        assertEquals("A", this.tree.root().element());
        assertSame(this.b, this.tree.left(this.a));
        assertSame(this.c, this.tree.right(this.a));
        assertSame(this.d, this.tree.left(this.b));
        // A root already exists, and A's left and right slots already hold B and C, so all three
        // insertions fail.
        assertThrows(InvalidOperationException.class, () -> this.tree.createRoot("X"));
        assertThrows(InvalidOperationException.class, () -> this.tree.addLeft(this.a, "X"));
        assertThrows(InvalidOperationException.class, () -> this.tree.addRight(this.a, "X"));
        assertEquals("ABDC", joined(this.tree));
    }

    @Test
    public void navigate_follows_the_links() throws Exception {
        assertSame(this.a, this.tree.root());
        assertSame(this.a, this.tree.parent(this.b));
        assertSame(this.b, this.tree.parent(this.d));
        // Children come left before right; C has none, so its iterator is empty.
        assertEquals("BC", joined_positions(this.tree.children(this.a)));
        assertEquals("D", joined_positions(this.tree.children(this.b)));
        assertFalse(this.tree.children(this.c).iterator().hasNext());
        assertTrue(this.tree.hasLeft(this.b));
        assertFalse(this.tree.hasRight(this.b));
        // B counts as internal with only a left child.
        assertTrue(this.tree.isInternal(this.b));
        assertFalse(this.tree.isExternal(this.b));
        assertTrue(this.tree.isExternal(this.c));
        assertFalse(this.tree.isInternal(this.c));
        assertTrue(this.tree.isRoot(this.a));
        assertFalse(this.tree.isRoot(this.b));
    }

    @Test
    public void navigate_past_the_tree_raises() {
        assertThrows(EmptyTreeException.class, () -> new LinkedBinaryTree<String>().root());
        assertThrows(BoundaryViolationException.class, () -> this.tree.parent(this.a));
        // An absent child raises BoundaryViolationException: B has no right child and C has no
        // left child.
        assertThrows(BoundaryViolationException.class, () -> this.tree.right(this.b));
        assertThrows(BoundaryViolationException.class, () -> this.tree.left(this.c));
    }

    @Test
    public void walk_is_pre_order() {
        assertEquals(4, this.tree.size());
        assertFalse(this.tree.isEmpty());
        assertEquals("ABDC", joined(this.tree));
        assertEquals("ABDC", joined_positions(this.tree.positions()));
        LinkedBinaryTree<String> empty = new LinkedBinaryTree<String>();
        assertEquals(0, empty.size());
        assertTrue(empty.isEmpty());
        assertFalse(empty.iterator().hasNext());
        // The method reference calls empty.iterator() once, and next() on that iterator must
        // throw.
        assertThrows(NoSuchElementException.class, empty.iterator()::next);
        assertFalse(empty.positions().iterator().hasNext());
    }

    @Test
    public void replace_returns_the_old_element() throws Exception {
        assertEquals("C", this.tree.replace(this.c, "Z"));
        assertEquals("Z", this.c.element());
        assertEquals("ABDZ", joined(this.tree));
    }

    @Test
    public void remove_leaf_and_node_with_one_child() throws Exception {
        assertEquals("C", this.tree.remove(this.c));
        assertFalse(this.tree.hasRight(this.a));
        // B has one child, D, and removing B links D and A in both directions; two removals take
        // the size from 4 to 2.
        assertEquals("B", this.tree.remove(this.b));
        assertSame(this.d, this.tree.left(this.a));
        assertSame(this.a, this.tree.parent(this.d));
        assertEquals(2, this.tree.size());
        assertEquals("AD", joined(this.tree));
    }

    @Test
    public void remove_root_promotes_its_child_or_empties_the_tree() throws Exception {
        this.tree.remove(this.c);
        // With C gone, A has only B, so removing the root makes B the root, and B has no parent.
        assertEquals("A", this.tree.remove(this.a));
        assertSame(this.b, this.tree.root());
        assertTrue(this.tree.isRoot(this.b));
        assertThrows(BoundaryViolationException.class, () -> this.tree.parent(this.b));
        this.tree.remove(this.d);
        // B is now a childless root, and removing it empties the tree, after which createRoot
        // succeeds again.
        this.tree.remove(this.b);
        assertTrue(this.tree.isEmpty());
        assertThrows(EmptyTreeException.class, () -> this.tree.root());
        this.tree.createRoot("N");
        assertEquals("N", joined(this.tree));
    }

    @Test
    public void remove_rejects_two_children_and_removed_positions() throws Exception {
        // A has two children, so it can't be removed; D, once removed, is rejected by every
        // operation, and the failed calls leave the size at 3.
        assertThrows(InvalidOperationException.class, () -> this.tree.remove(this.a));
        this.tree.remove(this.d);
        assertThrows(InvalidPositionException.class, () -> this.tree.remove(this.d));
        assertThrows(InvalidPositionException.class, () -> this.tree.parent(this.d));
        assertEquals(3, this.tree.size());
    }

    @Test
    public void attach_copies_both_trees_under_a_leaf() throws Exception {
        LinkedBinaryTree<String> t1 = new LinkedBinaryTree<String>();
        Position<String> e = t1.createRoot("E");
        // t1 is E(F(-,G),-), whose pre-order is "EFG".
        t1.addRight(t1.addLeft(e, "F"), "G");
        LinkedBinaryTree<String> t2 = new LinkedBinaryTree<String>();
        t2.createRoot("H");
        this.tree.attach(this.c, t1, t2);
        // Attaching at leaf C appends t1's walk and then t2's: ABDC + EFG + H, so the size is 4 +
        // 3 + 1 = 8.
        assertEquals("ABDCEFGH", joined(this.tree));
        assertEquals(8, this.tree.size());
        assertEquals("E", this.tree.left(this.c).element());
        // The attached nodes are not t1's own, and t1 keeps its elements and size.
        assertNotSame(e, this.tree.left(this.c));
        assertSame(this.c, this.tree.parent(this.tree.left(this.c)));
        assertEquals("EFG", joined(t1));
        assertEquals(3, t1.size());
        assertEquals("H", joined(t2));

        // Two empty trees add nothing, so D stays a leaf and the size stays 8.
        this.tree.attach(this.d, new LinkedBinaryTree<String>(), new LinkedBinaryTree<String>());
        assertTrue(this.tree.isExternal(this.d));
        assertEquals(8, this.tree.size());
    }

    @Test
    public void attach_rejects_a_node_with_children() {
        LinkedBinaryTree<String> t = new LinkedBinaryTree<String>();
        // B has the child D, so attach fails even with empty trees; one tree is passed for both
        // sides.
        assertThrows(InvalidPositionException.class, () -> this.tree.attach(this.b, t, t));
    }

    @Test
    public void null_and_foreign_positions_are_invalid() {
        // The lambda implements Position but is not a node of this tree, and both it and null
        // raise InvalidPositionException.
        Position<String> foreign = () -> "X";
        assertThrows(InvalidPositionException.class, () -> this.tree.left(null));
        assertThrows(InvalidPositionException.class, () -> this.tree.addLeft(foreign, "Y"));
    }
}
