/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
 * generates for instance binding adapters. This project has none, so it holds no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
