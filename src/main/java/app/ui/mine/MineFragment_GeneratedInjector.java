package app.ui.mine;

/** Hilt's MineFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface MineFragment_GeneratedInjector {
}
