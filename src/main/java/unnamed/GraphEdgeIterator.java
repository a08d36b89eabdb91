package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Set;

public abstract class GraphEdgeIterator<N> extends AbstractIterator<EndpointPair<N>> {
  private final Graph<N> graph;
  private final Iterator<N> nodeIterator;

  public N currentNode = null;
  /**
   * Starts empty so the first computeNext call goes straight to advance(), and the state check in
   * advance() holds from the start.
   */
  public Iterator<N> successors = ImmutableSet.<N>of().iterator();

  /**
   * Returns a {@code GraphEdgeIterator} for the given graph. It will be an instance of {@link
   * DirectedEdgeIterator} if the graph is directed, otherwise a {@link UndirectedEdgeIterator}.
   */
  public static <N> GraphEdgeIterator<N> create(Graph<N> graph) {
    return graph.isDirected()
        ? new DirectedEdgeIterator<N>(graph)
        : new UndirectedEdgeIterator<N>(graph);
  }

  private GraphEdgeIterator(Graph<N> graph) {
    this.graph = graph;
    this.nodeIterator = graph.nodes().iterator();
  }

  /**
   * Finds the next node whose successors will be enumerated, or returns {@code false} if there are
   * no more nodes.
   */
  public final boolean advance() {
    // Moving to the next node is allowed only once the current node's successors are used up;
    // otherwise their edges would be lost.
    Preconditions.checkState(!successors.hasNext());
    if (!nodeIterator.hasNext()) {
      return false;
    }
    currentNode = nodeIterator.next();
    successors = graph.successors(currentNode).iterator();
    return true;
  }

  /**
   * A directed graph edge iterator which emits (source, target) pairs in the following order:
   * "ascending source node order, ascending target node order", where the order is that which is
   * specified by the graph.
   */
  public static final class DirectedEdgeIterator<N> extends GraphEdgeIterator<N> {
    private DirectedEdgeIterator(Graph<N> graph) {
      super(graph);
    }

    @Override
    public EndpointPair<N> computeNext() {
      // Loops rather than advancing once, so nodes with no successors are passed over without
      // emitting anything.
      while (!successors.hasNext()) {
        if (!advance()) {
          return endOfData();
        }
      }
      return EndpointPair.ordered(currentNode, successors.next());
    }
  }

  /**
   * An undirected graph edge iterator which emits each edge (a, b) once, in the order that is
   * specified by the graph.
   */
  public static final class UndirectedEdgeIterator<N> extends GraphEdgeIterator<N> {
    /** Nodes whose edges have all been emitted; null once the iteration has ended. */
    private Set<N> visitedNodes;

    private UndirectedEdgeIterator(Graph<N> graph) {
      super(graph);
      this.visitedNodes = Sets.newHashSetWithExpectedSize(graph.nodes().size());
    }

    @Override
    public EndpointPair<N> computeNext() {
      while (true) {
        while (successors.hasNext()) {
          N nextSuccessor = successors.next();
          // Skip already-visited successors, to avoid duplicating edges.
          if (!visitedNodes.contains(nextSuccessor)) {
            return EndpointPair.unordered(currentNode, nextSuccessor);
          }
        }
        // A node is marked only after all its successors have been read. Edge (a, b) is emitted
        // from a and then skipped when b lists a. A self-loop on a is still emitted once, because
        // a is not yet marked while its own successors are read.
        visitedNodes.add(currentNode);
        if (!advance()) {
          // endOfData stops further computeNext calls, so this null is never read again.
          visitedNodes = null;
          return endOfData();
        }
      }
    }
  }
}
