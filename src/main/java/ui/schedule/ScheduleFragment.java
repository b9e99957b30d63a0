package ui.schedule;

import app.ui.LiveOnFragment;

/**
 * The schedule tab of the home screen: the live schedule's stations with what is on now and next,
 * its bulletins and the first online programme, as in the player's live tab.
 */
public class ScheduleFragment extends LiveOnFragment {
}
