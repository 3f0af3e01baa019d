package tools

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Shares a picture: saves it in the cache and offers it to other apps (through the app's file provider). */
object ShareUtils {
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val file = File(context.cacheDir, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName, file)
    }

    fun shareImageIntent(context: Context, uri: Uri): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null
    )
}
