/*
 * Holds the texts and auto-cancel flag for an alert dialog and carries them to the dialog as a
 * Parcelable. Callers get a Builder from builder(), which goes through Companion.newBuilder() with
 * every field defaulted. They set texts with chained setters, then call build() or show(). show()
 * builds the config, stores it in a Bundle under "arg_config" and shows a new AlertDialogFragment.
 * writeToParcel and CREATOR must keep the same field order (title, body, secondaryButton,
 * primaryButton, then the flag) so a config survives the trip through the fragment arguments.
 */
package ui.list;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogConfig implements Parcelable {
  private final CharSequence title;
  private final CharSequence body;
  private final CharSequence primaryButton;
  private final CharSequence secondaryButton;
  /**
   * Whether a button click dismisses the dialog; the builder defaults it to true and has no setter
   * for it.
   */
  private final boolean isAutoCancel;

  /**
   * Rebuilds a config in the order writeToParcel wrote it; the final int is non-zero exactly when
   * isAutoCancel was true.
   */
  @NonNull
  public static final Creator<AlertDialogConfig> CREATOR = new Creator<>() {
    @NonNull
    @Override
    public AlertDialogConfig createFromParcel(@NonNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new AlertDialogConfig(
              (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
              (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
              (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
              (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
              parcel.readInt() != 0
      );
    }

    @NonNull
    @Override
    public AlertDialogConfig[] newArray(int i) {
      return new AlertDialogConfig[i];
    }
  };

  public static final Companion companion = new Companion(null);

  /**
   * Takes secondaryButton before primaryButton, so callers must pass them in this order, as
   * CREATOR and Builder.build do.
   */
  public AlertDialogConfig(CharSequence title, CharSequence body, CharSequence secondaryButton, CharSequence primaryButton, boolean isAutoCancel) {
    this.title = title;
    this.body = body;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.isAutoCancel = isAutoCancel;
  }

  public static final Builder builder() {
    return companion.newBuilder();
  }

  public CharSequence getBody() {
    return body;
  }

  public CharSequence getPrimaryButton() {
    return primaryButton;
  }

  public CharSequence getSecondaryButton() {
    return secondaryButton;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AlertDialogConfig)) return false;

    AlertDialogConfig that = (AlertDialogConfig) other;
    // Intrinsics.areEqual treats two nulls as equal, so configs with the same unset texts compare
    // equal.
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(body, that.body)) return false;
    if (!Intrinsics.areEqual(secondaryButton, that.secondaryButton)) return false;
    if (!Intrinsics.areEqual(primaryButton, that.primaryButton)) return false;

    return isAutoCancel == that.isAutoCancel;
  }

  public CharSequence getTitle() {
    return title;
  }

  public boolean isAutoCancel() {
    return isAutoCancel;
  }

  @Override
  public int hashCode() {
    // Null fields hash to 0, which keeps hashCode consistent with equals for unset texts.
    int result = title == null ? 0 : title.hashCode();
    result = 31 * result + (body == null ? 0 : body.hashCode());
    result = 31 * result + (secondaryButton == null ? 0 : secondaryButton.hashCode());
    result = 31 * result + (primaryButton == null ? 0 : primaryButton.hashCode());
    return 31 * result + Boolean.hashCode(isAutoCancel);
  }

  @Override
  public String toString() {
    return "AlertDialogConfig(title=" + title + ", body=" + body +
            ", secondaryButton=" + secondaryButton + ", primaryButton=" + primaryButton +
            ", isAutoCancel=" + isAutoCancel + ")";
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    // TextUtils.writeToParcel accepts null texts and keeps supported spans, and
    // TextUtils.CHAR_SEQUENCE_CREATOR reads them back.
    TextUtils.writeToParcel(this.title, out, i);
    TextUtils.writeToParcel(this.body, out, i);
    TextUtils.writeToParcel(this.secondaryButton, out, i);
    TextUtils.writeToParcel(this.primaryButton, out, i);
    // The boolean is written as 1 or 0 and read back with readInt() != 0.
    out.writeInt(this.isAutoCancel ? 1 : 0);
  }

  public static final class Builder {
    private CharSequence title;
    private CharSequence body;
    private CharSequence primaryButton;
    private CharSequence secondaryButton;
    private boolean isAutoCancel;

    public Builder(CharSequence title, CharSequence body, CharSequence secondaryButton, CharSequence primaryButton, boolean isAutoCancel) {
      this.title = title;
      this.body = body;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.isAutoCancel = isAutoCancel;
    }

    /**
     * Each set bit of i replaces the matching argument with its default: bits 1, 2, 4 and 8 null
     * the four texts, and bit 16 forces isAutoCancel to true. Companion passes 31, every bit set,
     * so a new builder starts with all texts null and auto-cancel on. The marker argument is not
     * used.
     */
    public Builder(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, boolean bl, int i, DefaultConstructorMarker defaultConstructorMarker) {
      this(
              (i & 1) != 0 ? null : charSequence,
              (i & 2) != 0 ? null : charSequence2,
              (i & 4) != 0 ? null : charSequence3,
              (i & 8) != 0 ? null : charSequence4,
              (i & 16) != 0 || bl
      );
    }

    @NonNull
    public final AlertDialogConfig build() {
      return new AlertDialogConfig(this.title, this.body, this.secondaryButton, this.primaryButton, this.isAutoCancel);
    }

    /**
     * Each setter rejects null and returns this so calls chain; a text that is never set stays
     * null.
     */
    public final Builder setBody(@NonNull CharSequence newBody) {
      Intrinsics.checkNotNullParameter(newBody, "newBody");
      this.body = newBody;
      return this;
    }

    public final Builder setPrimaryButton(@NonNull CharSequence newPrimaryButton) {
      Intrinsics.checkNotNullParameter(newPrimaryButton, "newPrimaryButton");
      this.primaryButton = newPrimaryButton;
      return this;
    }

    public final Builder setSecondaryButton(@NonNull CharSequence newSecondaryButton) {
      Intrinsics.checkNotNullParameter(newSecondaryButton, "newSecondaryButton");
      this.secondaryButton = newSecondaryButton;
      return this;
    }

    public final Builder setTitle(@NonNull CharSequence newTitle) {
      Intrinsics.checkNotNullParameter(newTitle, "newTitle");
      this.title = newTitle;
      return this;
    }

    /**
     * Builds the config from the builder's current state, so every setter must run before this.
     * The fragment reads the config back from "arg_config" in its onCreate. The returned fragment
     * is already shown under tag, and its button clicks are reported with that tag.
     */
    @NonNull
    public final AlertDialogFragment show(@NonNull FragmentManager fragmentManager, String tag) {
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      AlertDialogFragment alertDialog = new AlertDialogFragment();
      Bundle args = new Bundle(1);
      args.putParcelable("arg_config", build());
      alertDialog.setArguments(args);
      alertDialog.show(fragmentManager, tag);
      return alertDialog;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    @NonNull
    public final Builder newBuilder() {
      // 31 sets all five default bits; see the Builder constructor it calls.
      return new Builder(null, null, null, null, false, 31, null);
    }
  }
}
