package app.di;

public final class ActivityRetainedProvider implements m7.a_2 {
    @Override
    public final Object get() {
        return new i7.g_2();
    }
}
