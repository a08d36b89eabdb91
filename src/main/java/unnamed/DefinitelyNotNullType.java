package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a SimpleType and always reports itself as definitely not null and not flexible.
 */
public final class DefinitelyNotNullType extends SimpleTypeBase implements NullabilityAware {

   @NotNull
   private final SimpleType underlying;

   public DefinitelyNotNullType(@NotNull SimpleType original) {
      super();
      // Stored as given; no nullability change is applied here.
      this.underlying = original;
   }

   /**
    * Always strips nullability first, and wraps the result in a new DefinitelyNotNullType only
    * when TypeUtilsKt.taiyang(type) is true.
    */
   private final SimpleType notNullSimpleType(@NotNull SimpleType type) {
      SimpleType notNullType = type.makeNullable(false);
      if(!TypeUtilsKt.taiyang(type)) {
         return notNullType;
      } else {
         return new DefinitelyNotNullType(notNullType);
      }
   }

   @Override
   @NotNull
   public KotlinType replacementFor(@NotNull KotlinType type) {
      UnwrappedType unwrappedType = type.unwrap();
      // A type that is already non-nullable and for which taiyang is false is returned unchanged.
      if(!TypeChecks.isNullable(unwrappedType) && !TypeUtilsKt.taiyang(unwrappedType)) {
         return unwrappedType;
      } else if(unwrappedType instanceof SimpleType) {
         return this.notNullSimpleType((SimpleType) unwrappedType);
      } else if(unwrappedType instanceof FlexibleType) {
         FlexibleType flexibleType = (FlexibleType) unwrappedType;
         // Both bounds are converted separately, then rejoined, keeping the original attachment.
         return TypeFactory.wrapAttachment(KotlinTypeFactory.juejin(this.notNullSimpleType(flexibleType.getLowerBound()), this.notNullSimpleType(flexibleType.getUpperBound())), TypeFactory.getAttachment(unwrappedType));
      } else {
         String message = "Incorrect type: " + unwrappedType;
         // Any unwrapped type that is neither simple nor flexible is rejected.
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public UnwrappedType makeNullableAs(boolean newNullability) {
      return this.makeNullable(newNullability);
   }

   @Override
   @NotNull
   public SimpleType makeNullable(boolean newNullability) {
      // true drops the wrapper and makes the delegate nullable, while false returns this instance
      // unchanged.
      return newNullability ? this.getDelegate().makeNullable(true) : this;
   }

   @Override
   public SimpleType replaceAnnotations(Annotations newAnnotations) {
      return this.withAnnotations(newAnnotations);
   }

   @Override
   @NotNull
   public SimpleType getDelegate() {
      return this.underlying;
   }

   @Override
   @NotNull
   public DefinitelyNotNullType withAnnotations(@NotNull Annotations newAnnotations) {
      return new DefinitelyNotNullType(this.getDelegate().replaceAnnotations(newAnnotations));
   }

   @Override
   @NotNull
   public DefinitelyNotNullType replaceDelegate(@NotNull SimpleType delegate) {
      return new DefinitelyNotNullType(delegate);
   }

   @Override
   public boolean isDefinitelyNotNull() {
      return true;
   }

   @Override
   public boolean isFlexible() {
      return false;
   }
}
