/*
 * Describes a declaration that exposes a list of scope items, a Kotlin MemberScope, a StaticScope
 * and a ScopeContainer, all declared non-null. The nested Checks class judges emptiness through
 * the item list alone.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ScopeHolder extends Declaration {
    boolean isEmpty();

    @NotNull
    List<ScopeItem> getItems();

    @NotNull
    MemberScope getMemberScope();

    @NotNull
    StaticScope getStaticScope();

    @NotNull
    ScopeContainer getContainer();

    public static final class Checks {
        // A holder counts as empty when it has no items.
        public static boolean isEmptyScope(ScopeHolder holder) {
            return holder.getItems().isEmpty();
        }
    }
}
