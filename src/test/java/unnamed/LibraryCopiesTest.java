/*
 * Drives small helper classes of the same package with real library objects and checks what they
 * give back. The helpers are a counting bimap, a Guava graph edge iterator, JUnit theory
 * parameters and a failure notifier, a JGit stash listing, a scope check with a sentinel value,
 * and a set of demo classes reached through reflection. The tests share no state except the
 * temporary-folder rule. The demo test swaps System.out for a buffer and restores it in a finally
 * block, so output stays captured only while it runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.revwalk.RevCommit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.experimental.theories.DataPoints;
import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.ParametersSuppliedBy;
import org.junit.experimental.theories.PotentialAssignment;
import org.junit.internal.AssumptionViolatedException;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.TestClass;

public class LibraryCopiesTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards; only the stash test
     * uses it, as a new repository's working directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void valueCountBiMapCountsValuesThroughPutAndRemove() {
        ValueCountBiMap<String, Integer> map = ValueCountBiMap.empty();
        map.put(1, "a");
        map.put(2, "a");
        map.put(3, "b");
        // Removing key 3, the only element of "b", drops "b" from valueSet, so a value is listed
        // only while at least one element maps to it.
        map.remove(3);
        assertEquals(Set.of("a"), map.valueSet());
        map.put(3, "b");
        map.put(4, "a");
        assertEquals(Set.of("a", "b"), map.valueSet());
        assertEquals(Set.of(1, 2, 4), map.elementsOf("a"));
        assertEquals(3, map.elementsOf("a").size());
        // remove returns the old value, here "a", and shrinks that value's element set from 3 to
        // 2.
        assertEquals("a", map.remove(1));
        assertEquals(2, map.elementsOf("a").size());
        // Re-putting an existing key under another value throws, and the next line shows the
        // mapping for key 2 is left unchanged.
        assertThrows(IllegalStateException.class, () -> map.put(2, "b"));
        assertEquals(Set.of(2, 4), map.elementsOf("a"));

        // The true call gives null, yet the following false call still gives "a", so key 2 keeps
        // its value across the first call.
        assertEquals(null, map.forcePutAbsent(2, true));
        assertEquals("a", map.forcePutAbsent(2, false));
        map.putInternal(5, "c", true);
        map.putInternal(6, "c", false);
        // Of the two putInternal calls, only key 6 (flag false) shows up under "c", though "c"
        // still counts as a value.
        assertEquals(Set.of(6), map.elementsOf("c"));
        assertEquals(Set.of("a", "b", "c"), map.valueSet());

        // create copies the given map into a map that rejects put with
        // UnsupportedOperationException.
        ValueCountBiMap<String, Integer> copy = ValueCountBiMap.create(Map.of(1, "a"));
        assertEquals(1, copy.elementsOf("a").size());
        assertThrows(UnsupportedOperationException.class, () -> copy.put(2, "b"));
    }

    @Test
    public void graphEdgeIteratorGivesEachEdgeInGraphOrder() {
        MutableGraph<Integer> directed = GraphBuilder.directed().build();
        directed.putEdge(1, 2);
        directed.putEdge(1, 3);
        directed.addNode(4);
        directed.putEdge(3, 1);
        // Edges come grouped by source node in insertion order: 1→2 and 1→3, then 3→1; node 4 has
        // no edges and adds nothing.
        assertEquals(List.of(EndpointPair.ordered(1, 2), EndpointPair.ordered(1, 3), EndpointPair.ordered(3, 1)),
                ImmutableList.copyOf(GraphEdgeIterator.create(directed)));

        MutableGraph<Integer> undirected = GraphBuilder.undirected().allowsSelfLoops(true).build();
        undirected.putEdge(1, 2);
        undirected.putEdge(2, 3);
        undirected.putEdge(3, 3);
        // Each undirected edge appears once rather than once from each end, and the self loop 3–3
        // appears once too.
        assertEquals(List.of(EndpointPair.unordered(1, 2), EndpointPair.unordered(2, 3), EndpointPair.unordered(3, 3)),
                ImmutableList.copyOf(GraphEdgeIterator.create(undirected)));
    }

    public enum Color { RED, GREEN }

    /**
     * Supplies one value, "x", named "fixed"; that name shows up in the "<from fixed>" text
     * checked below.
     */
    public static class FixedSupplier extends ParameterSupplier {
        @Override
        public List<PotentialAssignment> getValueSources(ParameterSignature sig) {
            return List.of(PotentialAssignment.forValue("fixed", "x"));
        }
    }

    public static class ClassNameSupplier extends ParameterSupplier {
        private final TestClass testClass;

        /**
         * JUnit passes the test class to a supplier constructor of this shape, so the supplied
         * value is that class's simple name.
         */
        public ClassNameSupplier(TestClass testClass) {
            this.testClass = testClass;
        }

        @Override
        public List<PotentialAssignment> getValueSources(ParameterSignature sig) {
            return List.of(PotentialAssignment.forValue("class", testClass.getJavaClass().getSimpleName()));
        }
    }

    public static class Subject {
        /**
         * The int parameter is offered these data points, named numbers[0] and numbers[1].
         */
        @DataPoints
        public static int[] numbers = {1, 2};

        /**
         * The constructor's boolean is the first parameter to be assigned, and it is offered true
         * then false.
         */
        public Subject(boolean flag) {}

        public void theory(@ParametersSuppliedBy(FixedSupplier.class) String fixed,
                           @ParametersSuppliedBy(ClassNameSupplier.class) String name, Color color, int number) {}
    }

    @Test
    public void theoryParametersWalkConstructorThenMethodParameters() throws Throwable {
        Method theory = Subject.class.getMethod("theory", String.class, String.class, Color.class, int.class);
        // Constructor parameters are walked before the theory method's, each in declaration order,
        // giving five slots here.
        TheoryParameters parameters = TheoryParameters.fromMethod(theory, new TestClass(Subject.class));
        List<Object> expected = List.of(true, "x", "Subject", Color.RED, 1);
        List<List<Object>> offered = new ArrayList<>();
        for (Object value : expected) {
            assertFalse(parameters.isExhausted());
            List<PotentialAssignment> assignments = parameters.getPotentialAssignments();
            List<Object> values = new ArrayList<>();
            for (PotentialAssignment assignment : assignments) {
                values.add(assignment.getValue());
            }
            offered.add(values);
            // Picks the assignment whose value matches the expected one; if that value was not
            // offered, indexOf gives -1 and get throws. withAssignment returns a new object, so it
            // is reassigned.
            parameters = parameters.withAssignment(assignments.get(values.indexOf(value)));
        }
        assertTrue(parameters.isExhausted());
        assertEquals(List.of(List.of(true, false), List.of("x"), List.of("Subject"), List.of(Color.RED, Color.GREEN),
                List.of(1, 2)), offered);
        assertEquals(expected, Arrays.asList(parameters.getAllValues()));
        // Leading values come from the constructor, here only true; trailing values are the four
        // method arguments.
        assertEquals(List.of(true), Arrays.asList(parameters.getLeadingValues()));
        assertEquals(List.of("x", "Subject", Color.RED, 1), Arrays.asList(parameters.getTrailingValues()));
        // Each entry is the quoted value and its source name: true for a boolean, the supplier's
        // name, the enum constant, or the data-point field with its index.
        assertEquals(List.of("\"true\" <from true>", "\"x\" <from fixed>", "\"Subject\" <from class>", "\"RED\" <from RED>",
                "\"1\" <from numbers[0]>"),
                Arrays.asList(parameters.getValuesWithFlag(true)));
    }

    @Test
    public void testFailureNotifierReportsEachEvent() {
        List<String> events = new ArrayList<>();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override public void testStarted(Description d) { events.add("started"); }
            @Override public void testFinished(Description d) { events.add("finished"); }
            @Override public void testIgnored(Description d) { events.add("ignored"); }
            @Override public void testFailure(Failure f) { events.add("failure " + f.getMessage()); }
            @Override public void testAssumptionFailure(Failure f) { events.add("assumption " + f.getMessage()); }
        });
        TestFailureNotifier each = new TestFailureNotifier(notifier, Description.createTestDescription("C", "m"));
        each.fireTestStarted();
        each.addFailure(new Exception("one"));
        // A MultipleFailureException is split into one testFailure event per contained exception,
        // in list order.
        each.addFailure(new MultipleFailureException(List.of(new Exception("two"), new Exception("three"))));
        // An assumption violation goes to testAssumptionFailure, not testFailure.
        each.addAssumptionFailure(new AssumptionViolatedException("assumed"));
        each.fireTestIgnored();
        each.fireTestFinished();
        assertEquals(List.of("started", "failure one", "failure two", "failure three", "assumption assumed",
                "ignored", "finished"), events);
    }

    @Test
    public void stashListGivesStashedCommitsNewestFirst() throws Exception {
        File dir = folder.newFolder();
        try (Git git = Git.init().setDirectory(dir).call()) {
            File file = new File(dir, "a.txt");
            Files.writeString(file.toPath(), "1");
            git.add().addFilepattern("a.txt").call();
            git.commit().setMessage("first").setAuthor("t", "t@example.com").setCommitter("t", "t@example.com").call();
            // A repository with no stash gives an empty collection rather than an error.
            assertTrue(new StashListCommand(git.getRepository()).call().isEmpty());

            Files.writeString(file.toPath(), "2");
            // stashCreate resets the working tree to HEAD, so the file is rewritten before the
            // second stash to give it a change of its own.
            RevCommit older = git.stashCreate().call();
            Files.writeString(file.toPath(), "3");
            RevCommit newer = git.stashCreate().call();
            Collection<RevCommit> stashes = new StashListCommand(git.getRepository()).call();
            // The newest stash comes first.
            assertEquals(List.of(newer, older), new ArrayList<>(stashes));
        }
    }

    @Test
    public void scopeChecksAndSentinelAsWritten() {
        List<ScopeItem> items = new ArrayList<>();
        // A dynamic proxy stands in for ScopeHolder: getItems returns the live list and every
        // other method returns true, so adding to the list changes what the check sees.
        ScopeHolder holder = (ScopeHolder) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ScopeHolder.class}, (proxy, method, args) -> method.getName().equals("getItems") ? items : true);
        assertTrue(ScopeHolder.Checks.isEmptyScope(holder));
        items.add(new ScopeItem() {});
        assertFalse(ScopeHolder.Checks.isEmptyScope(holder));
        // -Long.MAX_VALUE is Long.MIN_VALUE + 1.
        assertEquals(-Long.MAX_VALUE, LongSentinel.sentinelValue(null));
    }

    @Test
    public void demoClassesPrintReturnDatesAndWrapFailures() throws Exception {
        String[] demos = {"DelayHelper", "StubHelper", "TimeDemo", "DummyClock", "DateDemo", "DummyLoop", "DemoTimingOne",
                "DemoTimingTwo", "DemoTimingThree", "ExceptionDateProbe", "ExceptionDemo", "ClockLoopProbe", "LoopDemo",
                "MixedProbe", "DummyProbe"};
        Set<String> lines = Set.of("Hello", "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");
        int dates = 0;
        int failures = 0;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        long before = System.currentTimeMillis();
        // Output goes to an auto-flushing buffer so it can be counted line by line; finally
        // restores the real stream even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String name : demos) {
                // Each demo class is loaded by name from this package and must have a public
                // no-argument constructor.
                Class<?> demo = Class.forName("unnamed." + name);
                Object instance = demo.getConstructor().newInstance();
                // getDeclaredMethods lists only the class's own methods; the check below skips the
                // non-public ones, so inherited methods are never called.
                for (Method method : demo.getDeclaredMethods()) {
                    if (!Modifier.isPublic(method.getModifiers())) {
                        continue;
                    }
                    // Every argument is null; a primitive parameter would make invoke throw
                    // IllegalArgumentException, which is not caught and fails the test.
                    Object[] args = new Object[method.getParameterCount()];
                    try {
                        Object result = method.invoke(instance, args);
                        if (method.getReturnType() == Date.class) {
                            long time = ((Date) result).getTime();
                            // A Date result must lie between the test's start time and now,
                            // meaning each such method returns the current time.
                            assertTrue(time >= before && time <= System.currentTimeMillis());
                            dates++;
                        }
                    } catch (InvocationTargetException e) {
                        // A failing method must throw exactly RuntimeException, whose own cause
                        // carries the message "Failed".
                        assertSame(RuntimeException.class, e.getCause().getClass());
                        assertEquals("Failed", e.getCause().getCause().getMessage());
                        failures++;
                    }
                }
            }
        } finally {
            System.setOut(out);
        }
        // Across all fifteen demos, exactly 124 methods return a Date and 117 throw.
        assertEquals(124, dates);
        assertEquals(117, failures);
        String[] printedLines = printed.toString().split(System.lineSeparator());
        // Exactly 251 lines must be printed in total, and each must be one of the four known
        // lines.
        assertEquals(142 + 109, printedLines.length);
        for (String line : printedLines) {
            assertTrue(line, lines.contains(line));
        }
    }
}
