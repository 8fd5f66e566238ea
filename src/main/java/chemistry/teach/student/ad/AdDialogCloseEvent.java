package chemistry.teach.student.ad;

/**
 * EventBus event posted by {@link AdManager} when the interstitial step
 * ends without showing an ad.
 */
public class AdDialogCloseEvent {
}
