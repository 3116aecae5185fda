package unnamed

import android.content.Context
import android.content.pm.PackageInfo

/** True when the archive's single signer is the installed app's single signer. */
fun signaturesMatch(context: Context, packageInfo: PackageInfo): Boolean = SignatureVerifier.signaturesMatch(context, packageInfo)
