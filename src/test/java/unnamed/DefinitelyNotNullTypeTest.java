/*
 * Checks a not-null wrapper around a Kotlin type-parameter type, built with kotlin-reflect's
 * internal descriptor API. The first test covers substitution: how a replacement type comes back
 * unchanged, stripped of its nullable mark, or wrapped again. The second test covers how changing
 * nullability, annotations or the wrapped type gives back the same wrapper, a plain type or a new
 * wrapper. Both helpers turn a Java class into a SimpleType, and every input below is built from
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import org.junit.Test;

public class DefinitelyNotNullTypeTest {
    /**
     * Wraps the class in a KClassImpl and takes its descriptor's default type, which is not marked
     * nullable, so callers add nullability themselves with makeNullableAsSpecified(true).
     */
    private static SimpleType typeOf(Class<?> type) {
        return new KClassImpl<>(type).getDescriptor().getDefaultType();
    }

    /**
     * Takes the default type of the first declared type parameter, so the class must declare at
     * least one or get(0) throws; List declares exactly one.
     */
    private static SimpleType typeParameterOf(Class<?> type) {
        return new KClassImpl<>(type).getDescriptor().getDeclaredTypeParameters().get(0).getDefaultType();
    }

    @Test
    public void substitutionMakesTheReplacementNotNull() {
        SimpleType string = typeOf(String.class);
        DefinitelyNotNullType wrapper = new DefinitelyNotNullType(typeParameterOf(List.class));
        assertTrue(wrapper.isTypeParameter());
        assertFalse(wrapper.isMarkedNullable());

        // A replacement that is already not-null comes back as the very same instance, so no
        // wrapper is added when there is nothing to strip.
        assertSame(string, wrapper.substitutionResult(string));
        // A nullable class type is not wrapped again: the result is a plain type with its nullable
        // mark dropped.
        KotlinType fromNullable = wrapper.substitutionResult(string.makeNullableAsSpecified(true));
        assertFalse(fromNullable instanceof DefinitelyNotNullType);
        assertFalse(fromNullable.isMarkedNullable());

        // A nullable type parameter gets the opposite result: a new wrapper whose delegate has
        // lost the nullable mark.
        SimpleType parameter = typeParameterOf(List.class).makeNullableAsSpecified(true);
        KotlinType fromParameter = wrapper.substitutionResult(parameter);
        assertTrue(fromParameter instanceof DefinitelyNotNullType);
        assertFalse(((DefinitelyNotNullType) fromParameter).getDelegate().isMarkedNullable());

        // A flexible String..Object? type that carries an Integer enhancement, to check that
        // substitution keeps both the flexible shape and the enhancement.
        UnwrappedType flexible = TypeWithEnhancementKt.wrapEnhancement(
                KotlinTypeFactory.flexibleType(string, typeOf(Object.class).makeNullableAsSpecified(true)), typeOf(Integer.class));
        KotlinType fromFlexible = wrapper.substitutionResult(flexible);
        // unwrap reaches the flexible type beneath the enhancement; only the nullable upper bound
        // changes, becoming plain Object, while the lower bound and the enhancement pass through.
        FlexibleType bounds = (FlexibleType) fromFlexible.unwrap();
        assertEquals(string, bounds.getLowerBound());
        assertEquals(typeOf(Object.class), bounds.getUpperBound());
        assertEquals(typeOf(Integer.class), TypeWithEnhancementKt.getEnhancement(fromFlexible));
    }

    @Test
    public void nullabilityAndReplacementsMakeNewWrappers() {
        SimpleType parameter = typeParameterOf(List.class);
        DefinitelyNotNullType wrapper = new DefinitelyNotNullType(parameter);
        // Asking an already not-null wrapper for not-null returns it as is, while asking for
        // nullable gives a plain nullable type rather than a nullable wrapper.
        assertSame(wrapper, wrapper.makeNullableAsSpecified(false));
        SimpleType nullable = wrapper.makeNullableAsSpecified(true);
        assertFalse(nullable instanceof DefinitelyNotNullType);
        assertTrue(nullable.isMarkedNullable());

        // Even the empty annotation set yields a new wrapper, which keeps the same delegate.
        DefinitelyNotNullType annotated = wrapper.replaceAnnotations(Annotations.Companion.getEMPTY());
        assertNotSame(wrapper, annotated);
        assertEquals(parameter, annotated.getDelegate());
        SimpleType string = typeOf(String.class);
        // replaceDelegate stores the given type as it is, even when that type is a class type
        // rather than a type parameter.
        assertSame(string, wrapper.replaceDelegate(string).getDelegate());
    }
}
