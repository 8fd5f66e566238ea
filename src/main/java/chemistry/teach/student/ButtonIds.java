package chemistry.teach.student;

/**
 * Ids of fragment_test's views, which TestFragment looks up.
 */
public final class ButtonIds {
    public static final int topBar = R.id.topBar;
    public static final int pickImage = R.id.pickImage;
    public static final int pickImages = R.id.pickImages;
    public static final int pickVideo = R.id.pickVideo;
    public static final int pickAudio = R.id.pickAudio;
}
