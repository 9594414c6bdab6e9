/*
 * Three methods return fixed strings, each made of one shared prefix and a percent-encoded status
 * path of one messenger package. Nothing is computed beyond the concatenation. StatusPaths and
 * StatusFolders define the same strings, so any edit to a path must be made in all three.
 */
package paths;

/**
 * The audio screen's status folders of the three messengers, as the tree URIs of the storage
 * access framework the folder grant is asked for.
 */
public final class AudioPaths {
    /**
     * The prefix ends in an encoded slash (%2F), so each method appends only the package folder
     * and the rest of its path; slashes stay encoded because everything after "document/" is one
     * document id.
     */
    private static final String MEDIA = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2F";

    private AudioPaths() {
    }

    /** WhatsApp's .Statuses folder. */
    public static String whatsAppPath() {
        return MEDIA + "com.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
    }

    /** WhatsApp Business' .Statuses folder. */
    public static String businessPath() {
        return MEDIA + "com.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
    }

    /** GB WhatsApp's .Statuses folder. */
    public static String gbPath() {
        return MEDIA + "com.gbwhatsapp%2FGBWhatsApp%2FMedia%2F.Statuses";
    }
}
