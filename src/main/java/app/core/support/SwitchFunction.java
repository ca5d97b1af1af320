/*
 * Packs many unrelated one-argument functions into one class: the kind value fixed at construction
 * picks which branch of invoke runs, and each KIND_n constant is the shared instance for that
 * kind. invoke casts its Object argument to the type its kind expects, then either handles it
 * inline or forwards to a typed helper. Each helper switches on kind again, so it takes its
 * default branch under any kind it does not name. Branches cover tree and view-parent lookup, view
 * tag reads, Kotlin type and descriptor rendering, class-keyed factories and entry formatting. An
 * argument of the wrong type for the kind throws ClassCastException.
 */
package app.core.support;

import android.view.View;
import android.view.ViewParent;

import cn.com.veltaza.app.R;

import checks.Preconditions;

import continuations.ContextElement;

import coroutines.CoroutineDispatcher;
import coroutines.MainDispatcher;

import descriptorimpl.TypedDescriptor;

import descriptors.Descriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;

import encoding.Encoding;
import encoding.ValueEntry;

import functions.Function1Base;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lang.Unit;

import reflection.ClassAdapter;
import reflection.ClassBinding;
import reflection.ClassMapper;
import reflection.KType;
import reflection.SignatureMapper;
import reflection.TypeNames;

import reflectutil.ClassNames;

import renderer.DescriptorRenderer;

import runtime.KotlinIntrinsics;
import runtime.KotlinLambda;

import savedstate.SavedStateOwner;

import sequences.TextSequence;

import serial.Serializer;

import types.EncodingUtils;
import types.KotlinType;

import util.ViewModelValue;

import viewmodel.ViewModelInitializer;

/**
 * Shared single-argument function; {@code kind} selects which body runs.
 */
public final class SwitchFunction extends KotlinLambda implements Function1Base {
    /**
     * The constants appear in text order of their names, so KIND_10 comes before KIND_2.
     */
    public static final SwitchFunction KIND_0 = new SwitchFunction(0);
    public static final SwitchFunction KIND_1 = new SwitchFunction(1);
    public static final SwitchFunction KIND_10 = new SwitchFunction(10);
    public static final SwitchFunction KIND_11 = new SwitchFunction(11);
    public static final SwitchFunction KIND_12 = new SwitchFunction(12);
    public static final SwitchFunction KIND_13 = new SwitchFunction(13);
    public static final SwitchFunction KIND_14 = new SwitchFunction(14);
    public static final SwitchFunction KIND_15 = new SwitchFunction(15);
    public static final SwitchFunction KIND_16 = new SwitchFunction(16);
    public static final SwitchFunction KIND_17 = new SwitchFunction(17);
    public static final SwitchFunction KIND_18 = new SwitchFunction(18);
    public static final SwitchFunction KIND_19 = new SwitchFunction(19);
    public static final SwitchFunction KIND_2 = new SwitchFunction(2);
    public static final SwitchFunction KIND_20 = new SwitchFunction(20);
    public static final SwitchFunction KIND_21 = new SwitchFunction(21);
    public static final SwitchFunction KIND_22 = new SwitchFunction(22);
    public static final SwitchFunction KIND_23 = new SwitchFunction(23);
    public static final SwitchFunction KIND_24 = new SwitchFunction(24);
    public static final SwitchFunction KIND_25 = new SwitchFunction(25);
    public static final SwitchFunction KIND_26 = new SwitchFunction(26);
    public static final SwitchFunction KIND_27 = new SwitchFunction(27);
    public static final SwitchFunction KIND_29 = new SwitchFunction(29);
    public static final SwitchFunction KIND_3 = new SwitchFunction(3);
    public static final SwitchFunction KIND_4 = new SwitchFunction(4);
    public static final SwitchFunction KIND_5 = new SwitchFunction(5);
    public static final SwitchFunction KIND_6 = new SwitchFunction(6);
    public static final SwitchFunction KIND_7 = new SwitchFunction(7);
    public static final SwitchFunction KIND_8 = new SwitchFunction(8);
    public static final SwitchFunction KIND_9 = new SwitchFunction(9);
    /**
     * Set once in the constructor; a value with no case in invoke reaches its default branch,
     * which treats the argument as a ValueEntry.
     */
    public final int kind;

    /**
     * Kind 0 steps up to the node's parent. Any other kind, which from invoke means 1, looks
     * inside a GroupNode for the node under its startId, passing true, and returns null for any
     * node that is not a group.
     */
    public final Node mapEntry(Node obj) {
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(obj, "it");
                return obj.parent;
            default:
                KotlinIntrinsics.checkNotNullParameter(obj, "it");
                if (obj instanceof GroupNode) {
                    GroupNode group = (GroupNode) obj;
                    return group.findNode(group.startId, true);
                }
                return null;
        }
    }

    /**
     * Both branches return the parent only when it is itself a View, so a view with no parent, or
     * whose parent is a ViewParent that is not a View, yields null. The branches differ only in
     * the name given to the null check.
     */
    public final View findParentView(View view) {
        View parentView = null;
        switch (kind) {
            case 2:
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    parentView = (View) parent;
                }
                return parentView;
            default:
                KotlinIntrinsics.checkNotNullParameter(view, "view");
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof View) {
                    parentView = (View) parent2;
                }
                return parentView;
        }
    }

    /**
     * Casts to TypedDescriptor, so any other descriptor throws ClassCastException; kinds 17 and 18
     * both render the descriptor's type the same way.
     */
    public final CharSequence describeType(Descriptor obj) {
        switch (kind) {
            case 17:
                DescriptorRenderer descriptorRenderer = TypeNames.RENDERER;
                KotlinType type = ((TypedDescriptor) obj).type();
                KotlinIntrinsics.checkNotNullExpressionValue(type, "it.type");
                return TypeNames.renderType(type);
            default:
                DescriptorRenderer descriptorRenderer2 = TypeNames.RENDERER;
                KotlinType returnType = ((TypedDescriptor) obj).type();
                KotlinIntrinsics.checkNotNullExpressionValue(returnType, "it.type");
                return TypeNames.renderType(returnType);
        }
    }

    /**
     * Maps the Java class to its Kotlin class and builds a type from it. Kind 8 passes false and
     * every other kind, which from invoke means 10, passes true as the second argument.
     */
    public final KType classToKotlinType(Class cls) {
        switch (kind) {
            case 8:
                KotlinIntrinsics.checkNotNullParameter(cls, "it");
                return Preconditions.createType(ClassMapper.fromJavaClass(cls), false);
            default:
                KotlinIntrinsics.checkNotNullParameter(cls, "it");
                return Preconditions.createType(ClassMapper.fromJavaClass(cls), true);
        }
    }

    public SwitchFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Reached by kinds 14 and 19; both branches null-check the class and return its simple name.
     */
    public final String simpleClassName(Class cls) {
        switch (kind) {
            case 14:
                KotlinIntrinsics.checkNotNullExpressionValue(cls, "it");
                return ClassNames.simpleName(cls);
            default:
                KotlinIntrinsics.checkNotNullExpressionValue(cls, "it");
                return ClassNames.simpleName(cls);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Cases 0, 1, 2, 6, 8, 10, 14, 17, 18 and 19 delegate to the helpers above; every other
        // case runs inline.
        switch (kind) {
            case 0:
                return mapEntry((Node) p0);
            case 1:
                return mapEntry((Node) p0);
            case 2:
                return findParentView((View) p0);
            case 3: {
                View view = (View) p0;
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                // The tag may hold the controller directly or behind a WeakReference, whose get
                // returns null once the referent is collected. Any other tag value gives null.
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavController) {
                    return (NavController) tag;
                }
                return null;
            }
            case 4: {
                NavOptionsBuilder builder = (NavOptionsBuilder) p0;
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$navOptions");
                // Mutates the builder passed in and returns Unit; no other option is touched.
                builder.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 5:
                KotlinIntrinsics.checkNotNullParameter((ViewModelInitializer) p0, "$this$initializer");
                // Beyond the null check the initializer is ignored, and each call returns a fresh
                // ViewModelValue.
                return new ViewModelValue();
            case 6:
                return findParentView((View) p0);
            case 7: {
                View view = (View) p0;
                KotlinIntrinsics.checkNotNullParameter(view, "view");
                // Only this view's own tag is read, with no search up the parents; a missing tag
                // or one of another type gives null.
                Object tag2 = view.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag2 instanceof SavedStateOwner) {
                    return (SavedStateOwner) tag2;
                }
                return null;
            }
            case 8:
                return classToKotlinType((Class) p0);
            case 9:
                KotlinIntrinsics.checkNotNullParameter((Class) p0, "it");
                // Returns a new empty ConcurrentHashMap on every call; the Class argument is
                // null-checked and plays no other part in the result.
                return new ConcurrentHashMap<>();
            case 10:
                return classToKotlinType((Class) p0);
            case 11: {
                Class cls = (Class) p0;
                KotlinIntrinsics.checkNotNullParameter(cls, "it");
                return new ClassBinding(cls);
            }
            case 12: {
                Class cls = (Class) p0;
                KotlinIntrinsics.checkNotNullParameter(cls, "it");
                return new ClassAdapter(cls);
            }
            case 13: {
                // Works from the method's return type rather than the method itself, so the result
                // is the simple name computed for that type.
                Class returnType = ((Method) p0).getReturnType();
                KotlinIntrinsics.checkNotNullExpressionValue(returnType, "it.returnType");
                return ClassNames.simpleName(returnType);
            }
            case 14:
                return simpleClassName((Class) p0);
            case 15: {
                PropertyDescriptor descriptor = (PropertyDescriptor) p0;
                KotlinIntrinsics.checkNotNullParameter(descriptor, "descriptor");
                // Joins the default rendering and the mapped signature with " | ", giving text of
                // the form "<rendered> | <signature>"; case 16 does the same for functions.
                return DescriptorRenderer.DEFAULT.render(descriptor) + " | " + SignatureMapper.mapClass(descriptor).asString();
            }
            case 16: {
                FunctionDescriptor descriptor = (FunctionDescriptor) p0;
                KotlinIntrinsics.checkNotNullParameter(descriptor, "descriptor");
                return DescriptorRenderer.DEFAULT.render(descriptor) + " | " + SignatureMapper.mapFunction(descriptor).asString();
            }
            case 17:
                return describeType((Descriptor) p0);
            case 18:
                return describeType((Descriptor) p0);
            case 19:
                return simpleClassName((Class) p0);
            case 20: {
                Map.Entry entry = (Map.Entry) p0;
                KotlinIntrinsics.checkNotNullParameter(entry, "entry");
                // The key must be a String or the cast throws; the value is turned into text
                // below.
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String obj;
                // Primitive and object arrays go through Arrays.toString so their elements print:
                // an int[] {1, 2} under key "a" gives "a=[1, 2]". Other values use toString, so a
                // null value throws NullPointerException.
                if (value instanceof boolean[]) {
                    obj = Arrays.toString((boolean[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof char[]) {
                    obj = Arrays.toString((char[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof byte[]) {
                    obj = Arrays.toString((byte[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof short[]) {
                    obj = Arrays.toString((short[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof int[]) {
                    obj = Arrays.toString((int[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof float[]) {
                    obj = Arrays.toString((float[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof long[]) {
                    obj = Arrays.toString((long[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof double[]) {
                    obj = Arrays.toString((double[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else if (value instanceof Object[]) {
                    obj = Arrays.toString((Object[]) value);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "toString(this)");
                } else {
                    obj = value.toString();
                }
                return key + "=" + obj;
            }
            case 21: {
                TextSequence sequence = (TextSequence) p0;
                KotlinIntrinsics.checkNotNullParameter(sequence, "it");
                // Returns a new iterator over the sequence, not the sequence itself.
                return sequence.iterator();
            }
            case 22:
                // Kinds 22 and 27 both return the argument unchanged.
                return p0;
            case 23:
                // True exactly when the argument is null.
                return Boolean.valueOf(p0 == null);
            case 24: {
                String line = (String) p0;
                KotlinIntrinsics.checkNotNullParameter(line, "line");
                // A non-null line passes through unchanged.
                return line;
            }
            case 25: {
                ContextElement element = (ContextElement) p0;
                // Kinds 25 and 26 narrow a context element to CoroutineDispatcher or
                // MainDispatcher respectively, returning null when it is neither.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 26: {
                ContextElement element = (ContextElement) p0;
                return element instanceof MainDispatcher ? (MainDispatcher) element : null;
            }
            case 27:
                return p0;
            case 28: {
                // Ignores the throwable and returns null for every input.
                Throwable throwable = (Throwable) p0;
                return null;
            }
            default: {
                // Kind 29 and every kind not matched above end up here. The argument must be a
                // ValueEntry, and only its value field is encoded.
                ValueEntry entry = (ValueEntry) p0;
                KotlinIntrinsics.checkNotNullParameter(entry, "entry");
                Serializer serializer = Encoding.serializer;
                return EncodingUtils.encode(entry.value);
            }
        }
    }
}
