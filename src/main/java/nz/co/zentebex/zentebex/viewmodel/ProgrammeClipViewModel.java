/*
 * Public subclass that adds nothing to ProgrammeClipViewModel2; its constructor passes all four
 * arguments straight to the parent.
 */
package nz.co.zentebex.zentebex.viewmodel;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;

public class ProgrammeClipViewModel extends ProgrammeClipViewModel2 {
    public ProgrammeClipViewModel(AppComponent services, Programme programme, ProgrammeClip clip, Navigator navigator) {
        super(services, programme, clip, navigator);
    }
}
