/*
 * Chooses the item view model for a programme clip. Clips with video become content items in a
 * video display mode, audio-only clips go to a view model picked by the programme's type, and
 * clips with neither become content items. The type string matters only in the last two cases.
 */
package nz.co.zentebex.zentebex.viewmodel;

import text.StringUtils;
import app.viewmodel.ItemViewModel;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;

public class ClipViewModelFactory {
    // Picks the view model for a clip from its video/audio and the programme type (defaulting to "programme").
    public static ItemViewModel create(AppComponent appComponent, Programme programme, ProgrammeClip programmeClip, ProgrammeClipViewModel2.Navigator navigator, ContentItemViewModel.ContentItemListener contentItemListener) {
        String type = StringUtils.orDefault(programme.getType(), "programme");
        if (programmeClip.getVideo() != null) {
            return ContentItemViewModel.createWithMode(appComponent, programmeClip.toContentItem(null), contentItemListener, programmeClip.getAudioSource() != null ? ContentItemViewModel.DisplayMode.VIDEO_AUDIO : ContentItemViewModel.DisplayMode.VIDEO);
        } else if (programmeClip.getAudioSource() != null) {
            // 65535 means no match. Any type other than the three checked strings keeps this value
            // and falls through to ProgrammeClipViewModel2.
            char c = 65535;
            // Each hash comparison only narrows the choice. The equals call confirms the string
            // before c is set.
            int hashCode = type.hashCode();
            if (hashCode != -968778980) {
                if (hashCode != -905838985) {
                    if (hashCode == 109770997) {
                        if (type.equals("story")) {
                            c = 3;
                        }
                    }
                } else if (type.equals("series")) {
                    c = 2;
                }
            } else if (type.equals("programme")) {
                c = 1;
            }
            if (c == 2) {
                // This is the only path that passes the programme to toContentItem; the other
                // content-item paths pass null.
                return ContentItemViewModel.create(appComponent, programmeClip.toContentItem(programme), contentItemListener);
            }
            if (c == 3) {
                return new ProgrammeClipViewModel(appComponent, programme, programmeClip, navigator);
            }
            // Reached for "programme" (c = 1) and for unmatched types. A clip with a null type is
            // defaulted to "programme" and so also lands here.
            return new ProgrammeClipViewModel2(appComponent, programme, programmeClip, navigator);
        } else {
            ContentItem contentItem = programmeClip.toContentItem(null);
            int hashCode2 = type.hashCode();
            if (hashCode2 != -968778980) {
                if (hashCode2 == -905838985 && type.equals("series")) {
                    return ContentItemViewModel.create(appComponent, contentItem, contentItemListener);
                }
            } else {
                type.equals("programme");
            }
            // Every type except "series", including "programme", ends here in the PROGRAMME_CLIP
            // display mode.
            return ContentItemViewModel.createWithMode(appComponent, contentItem, contentItemListener, ContentItemViewModel.DisplayMode.PROGRAMME_CLIP);
        }
    }
}
