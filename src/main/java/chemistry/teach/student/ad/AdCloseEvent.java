package chemistry.teach.student.ad;

/**
 * Notifies {@link AdFragment} and {@link AdBaseActivity} instances that the ad interaction is complete.
 */
public class AdCloseEvent {
}
