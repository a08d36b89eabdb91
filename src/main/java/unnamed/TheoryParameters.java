/*
 * Tracks how far a theory run has got in filling its parameter list. The signatures of the test
 * class's only constructor come first, then those of the theory method, and each step moves the
 * head of the unassigned list into the assigned list. withAssignment returns a new object instead
 * of changing this one, so each branch of a search keeps its own state. The range getters split
 * assigned values into constructor and method arguments by the constructor's parameter count.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.ParametersSuppliedBy;
import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.PotentialAssignment.CouldNotGenerateValueException;
import org.junit.experimental.theories.internal.AllMembersSupplier;
import org.junit.experimental.theories.internal.BooleanSupplier;
import org.junit.experimental.theories.internal.EnumSupplier;
import org.junit.runners.model.TestClass;

public class TheoryParameters {
    /**
     * Signatures still to be filled, in order; the head is the next one to assign.
     */
    private final List<ParameterSignature> unassigned;

    private final List<PotentialAssignment> assignments;

    private final TestClass testClass;

    private TheoryParameters(List<PotentialAssignment> assignments,
                             List<ParameterSignature> unassigned, TestClass testClass) {
        this.unassigned = unassigned;
        this.assignments = assignments;
        this.testClass = testClass;
    }

    /**
     * Uses the supplier class named by a ParametersSuppliedBy annotation found on the parameter,
     * else AllMembersSupplier over the test class.
     */
    private ParameterSupplier supplierFor(
            ParameterSignature signature) throws Exception {
        ParametersSuppliedBy parametersSuppliedBy = signature
                .findDeepAnnotation(ParametersSuppliedBy.class);
        if (parametersSuppliedBy != null)
            return newSupplier(parametersSuppliedBy.value());
        return new AllMembersSupplier(testClass);
    }

    /**
     * Example: a two-parameter constructor and a three-parameter method give five unassigned
     * signatures and no assignments.
     */
    public static TheoryParameters fromMethod(Method method,
                                              TestClass startingClass) {
        List<ParameterSignature> dataPointFields = ParameterSignature
                .signatures(startingClass.getOnlyConstructor());
        dataPointFields.addAll(ParameterSignature.signatures(method));
        return new TheoryParameters(new ArrayList<>(), dataPointFields,
                startingClass);
    }

    /**
     * Fallback for an empty supplier result: enums go to EnumSupplier, boolean or Boolean to
     * BooleanSupplier, and any other type yields an empty list.
     */
    private List<PotentialAssignment> assignmentsFor(
            ParameterSignature currentDataPointField) {
        Class<?> type = currentDataPointField.getType();
        if (type.isEnum())
            return new EnumSupplier(type)
                    .getValueSources(currentDataPointField);
        else if (type.equals(Boolean.class)
                || type.equals(boolean.class))
            return new BooleanSupplier().getValueSources(currentDataPointField);
        else
            return Collections.emptyList();
    }

    private int countDataPoints() {
        return ParameterSignature.signatures(testClass.getOnlyConstructor())
                .size();
    }

    /**
     * Prefers a public constructor taking exactly one TestClass; otherwise uses the no-argument
     * constructor, whose failure reaches the caller.
     */
    private ParameterSupplier newSupplier(
            Class<? extends ParameterSupplier> supplierClass)
            throws Exception {
        for (Constructor<?> constructor : supplierClass.getConstructors()) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            if (parameterTypes.length == 1
                    && parameterTypes[0].equals(TestClass.class))
                return (ParameterSupplier) constructor
                        .newInstance(testClass);
        }
        return supplierClass.newInstance();
    }

    /**
     * Copies the assigned list before adding, so this object is unchanged; calling this when
     * exhausted makes subList throw.
     */
    public TheoryParameters withAssignment(PotentialAssignment assignment) {
        List<PotentialAssignment> newAssignments = new ArrayList<>(
                assignments);
        newAssignments.add(assignment);
        return new TheoryParameters(newAssignments,
                unassigned.subList(1, unassigned.size()),
                testClass);
    }

    /**
     * The flag is not read; each slot holds an assignment's description rather than its value.
     */
    public Object[] getValuesWithFlag(boolean flag)
            throws CouldNotGenerateValueException {
        int size = assignments.size();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++)
            result[i] = assignments.get(i)
                    .getDescription();
        return result;
    }

    /**
     * Covers indexes from up to but not including to; in the example, after five assignments, (2,
     * 5) gives the three method arguments.
     */
    public Object[] getValuesForRange(int from, int to)
            throws CouldNotGenerateValueException {
        Object[] result = new Object[to - from];
        for (int i = from; i < to; i++)
            result[i - from] = assignments.get(i)
                    .getValue();
        return result;
    }

    public boolean isExhausted() {
        return unassigned.size() == 0;
    }

    public List<PotentialAssignment> getPotentialAssignments()
            throws Throwable {
        ParameterSignature currentDataPointField = currentDataPoint();
        List<PotentialAssignment> sources = supplierFor(currentDataPointField)
                .getValueSources(currentDataPointField);
        // Supplier results win; only an empty list from the supplier leads to the enum and boolean
        // fallback.
        return sources.size() == 0 ? assignmentsFor(currentDataPointField)
                : sources;
    }

    public Object[] getLeadingValues()
            throws CouldNotGenerateValueException {
        return getValuesForRange(0, countDataPoints());
    }

    public Object[] getTrailingValues()
            throws CouldNotGenerateValueException {
        return getValuesForRange(countDataPoints(), assignments.size());
    }

    /**
     * Throws IndexOutOfBoundsException when exhausted, so check isExhausted first.
     */
    public ParameterSignature currentDataPoint() {
        return unassigned.get(0);
    }

    public Object[] getAllValues()
            throws CouldNotGenerateValueException {
        return getValuesForRange(0, assignments.size());
    }
}
