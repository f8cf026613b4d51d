package androidx.databinding;

/**
 * What the databinding compiler would generate for an app without binding adapters: an empty
 * interface that databinding-runtime refers to.
 */
public interface DataBindingComponent {
}
