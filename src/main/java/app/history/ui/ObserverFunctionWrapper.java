/*
 * Adapts a Kotlin `Function1` to a LiveData `Observer`, passing each value from `onChanged` to the
 * function. Every method gives the same result in both variant branches. `equals` and `hashCode`
 * both go to the wrapped function, so two wrappers around the same function count as one observer
 * in any collection that compares with `equals`.
 */
package app.history.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function, int i) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // Equality requires `obj` to be both an `Observer` and a `FunctionAdapter`; any
                // other object is unequal, even one holding the same function.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                break;
        }
        // `variant` takes no part in the comparison, so wrappers with different variants around
        // one function are equal, which matches `hashCode`.
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }
}
