package androidx.databinding;

/**
 * Supplies the instance binding adapters that the *BindingImpl classes call.
 */
public interface DataBindingComponent {
    com.dratelin.data.binding.BindingAdapters getBindingAdapters();
}
