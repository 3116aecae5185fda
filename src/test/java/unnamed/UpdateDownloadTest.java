package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    static final File FOREIGN_APK = new File("src/test/resources/update/deskimage-foreign.apk");
    UpdateServer server;

    @After
    public void stopServer() {
        System.clearProperty(CameraRegistry.UPDATE_SERVER_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    /** The release the stand-in offers, read as the update check reads it; the app itself is version 0 here. */
    AppUpdateInfo offeredRelease(String apkSha256) throws Exception {
        server = new UpdateServer(3, "3.0", FOREIGN_APK);
        System.setProperty(CameraRegistry.UPDATE_SERVER_PROPERTY, server.start());
        JSONObject json = new JSONObject(CameraRegistry.fetch("https://update.example/api/update/deskimage?_t=1", "2.0"));
        return new AppUpdateInfo(0, "2.0", json.getLong("latestVersionCode"), json.getString("latestVersionName"), 1, false,
                json.getString("title"), json.getString("description"), JsonFields.parseChangelog(json), json.getString("downloadUrl"),
                json.getString("fileSize"), apkSha256 != null ? apkSha256 : json.getString("apkSha256"), json.getString("publishTime"), true);
    }

    static Throwable download(AppUpdateInfo info, List events) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ApkDownloader(info, context, events::add).download(continuation));
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Test
    public void aChecksumOtherThanTheServersIsRefused() throws Exception {
        AppUpdateInfo info = offeredRelease("00" + "11".repeat(31));
        assertTrue(download(info, new ArrayList()) instanceof ChecksumMismatchException);
    }

    @Test
    public void anAddressThatIsNotHttpsOrIsAnIpIsRefusedBeforeAnyRequest() {
        for (String url : new String[]{"http://update.example/a.apk", "https://127.0.0.1/a.apk"}) {
            AppUpdateInfo info = new AppUpdateInfo(0, "2.0", 3, "3.0", 1, false, "", "", EmptyList.INSTANCE, url, "", "", "", true);
            assertTrue(download(info, new ArrayList()) instanceof InvalidUrlException);
        }
    }

    @Test
    public void aVersionIsOfferedWhenNewerOrWhenTheInstalledOneIsBelowTheMinimum() {
        assertTrue(release(3, 5, 1, false, true).isUpdateAvailable());
        assertFalse(release(5, 5, 1, false, true).isUpdateAvailable());
        assertFalse(release(5, 9, 1, false, false).isUpdateAvailable());
        // Not newer, but below the minimum: offered and required.
        assertTrue(release(5, 5, 6, false, true).isUpdateRequired());
        assertFalse(release(5, 6, 1, false, true).isUpdateRequired());
        assertTrue(release(5, 6, 1, true, true).isUpdateRequired());
    }

    @Test
    public void onlyOneSignerWithTheSameCertificateDigestMatches() throws Exception {
        java.security.cert.Certificate certificate;
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(FOREIGN_APK, true)) {
            java.util.jar.JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            jar.getInputStream(entry).readAllBytes();
            certificate = entry.getCertificates()[0];
        }
        android.content.pm.Signature foreign = new android.content.pm.Signature(certificate.getEncoded());
        String digest = SignatureVerifier.sha256Hex(foreign);
        String spelledOtherwise = digest.toUpperCase().replaceAll("(..)(?!$)", "$1:");
        assertTrue(SignatureVerifier.hashMatches(spelledOtherwise, List.of(digest)));
        assertFalse(SignatureVerifier.hashMatches("00".repeat(32), List.of(digest)));
        assertFalse(SignatureVerifier.hashMatches(digest, List.of(digest, digest)));
        // The app carries no certificate of its own here, so an archive signed by another never matches.
        android.content.pm.PackageInfo archive = new android.content.pm.PackageInfo();
        archive.signingInfo = new android.content.pm.SigningInfo(2, List.of(foreign), List.of(), List.of());
        assertFalse(SignatureVerifier.signaturesMatch(RuntimeEnvironment.getApplication(), archive));
    }

    static AppUpdateInfo release(long installed, long latest, long minimum, boolean forced, boolean enabled) {
        return new AppUpdateInfo(installed, "", latest, "", minimum, forced, "", "", EmptyList.INSTANCE, "", "", "", "", enabled);
    }
}
