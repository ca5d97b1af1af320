/*
 * Adapts a Bundle into a one-argument predicate that returns true when the given key is absent
 * from it. Both kind values run the same containsKey test and differ only in the parameter name
 * given to the null check.
 */
package app.core.support;

import android.os.Bundle;

import functions.Function1Base;

import runtime.KotlinIntrinsics;
import runtime.KotlinLambda;

public final class MissingKeyPredicate extends KotlinLambda implements Function1Base {
    public final Bundle bundle;
    public final int kind;

    public final Boolean isKeyAbsent(String key) {
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(key, "argName");
                return !bundle.containsKey(key);
            default:
                KotlinIntrinsics.checkNotNullParameter(key, "key");
                return !bundle.containsKey(key);
        }
    }

    public MissingKeyPredicate(int kind, Bundle bundle) {
        super(1);
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // A non-String argument throws ClassCastException before the lookup runs.
                return isKeyAbsent((String) p0);
            default:
                return isKeyAbsent((String) p0);
        }
    }
}
