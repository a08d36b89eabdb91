/*
 * Wraps a simple type and always reports it as not marked nullable and as a type parameter,
 * delegating everything else to the wrapped type that getDelegate returns. substitutionResult maps
 * a substituted type to a non-null form: simple types go through notNullSimpleType, and flexible
 * types have both bounds converted and are rebuilt. replaceAnnotations and replaceDelegate each
 * return a fresh wrapper, and asking for a nullable version returns the nullable delegate without
 * the wrapper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.*;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class DefinitelyNotNullType extends DelegatingSimpleType implements NotNullTypeParameter {

   /**
    * The wrapped type is fixed at construction, so any change produces a new wrapper instead of
    * mutating this one.
    */
   @NotNull
   private final SimpleType underlying;

   public DefinitelyNotNullType(@NotNull SimpleType original) {
      super();
      this.underlying = original;
   }

   /**
    * Always strips nullability first, and wraps the result in a new DefinitelyNotNullType only
    * when TypeUtilsKt.isTypeParameter(type) is true.
    */
   private final SimpleType notNullSimpleType(@NotNull SimpleType type) {
      SimpleType notNullType = type.makeNullableAsSpecified(false);
      if(!TypeUtilsKt.isTypeParameter(type)) {
         return notNullType;
      } else {
         return new DefinitelyNotNullType(notNullType);
      }
   }

   @Override
   @NotNull
   public KotlinType substitutionResult(@NotNull KotlinType type) {
      UnwrappedType unwrappedType = type.unwrap();
      // A type that is already non-nullable and for which isTypeParameter is false is returned unchanged.
      if(!TypeUtils.isNullableType(unwrappedType) && !TypeUtilsKt.isTypeParameter(unwrappedType)) {
         return unwrappedType;
      } else if(unwrappedType instanceof SimpleType) {
         return this.notNullSimpleType((SimpleType) unwrappedType);
      } else if(unwrappedType instanceof FlexibleType) {
         FlexibleType flexibleType = (FlexibleType) unwrappedType;
         // Each bound is made non-null on its own, then the pair is rebuilt and the input's
         // enhancement is reattached so it is not lost.
         return TypeWithEnhancementKt.wrapEnhancement(KotlinTypeFactory.flexibleType(this.notNullSimpleType(flexibleType.getLowerBound()), this.notNullSimpleType(flexibleType.getUpperBound())), TypeWithEnhancementKt.getEnhancement(unwrappedType));
      } else {
         throw new IllegalStateException("Incorrect type: " + unwrappedType);
      }
   }

   @Override
   @NotNull
   public SimpleType makeNullableAsSpecified(boolean newNullability) {
      // Asking for non-null keeps this wrapper. Asking for nullable unwraps to the delegate made
      // nullable, because the result can no longer be definitely non-null.
      return newNullability ? this.getDelegate().makeNullableAsSpecified(true) : this;
   }

   @Override
   @NotNull
   public SimpleType getDelegate() {
      return this.underlying;
   }

   @Override
   @NotNull
   public DefinitelyNotNullType replaceAnnotations(@NotNull Annotations newAnnotations) {
      return new DefinitelyNotNullType(this.getDelegate().replaceAnnotations(newAnnotations));
   }

   @Override
   @NotNull
   public DefinitelyNotNullType replaceDelegate(@NotNull SimpleType delegate) {
      return new DefinitelyNotNullType(delegate);
   }

   @Override
   public boolean isTypeParameter() {
      return true;
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }
}
