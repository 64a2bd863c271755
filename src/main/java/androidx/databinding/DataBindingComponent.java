package androidx.databinding;

// Normally generated into the app by the data-binding annotation processor; the runtime doesn't ship it.
public interface DataBindingComponent {}
