package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a chosen choice of a setting to the camera and then reads the settings again into data;
 * loading holds the setting while the write and read run. A value the camera refuses is reported
 * in error and the settings stay as they were.
 */
class WriteMutationContinuation(
    private val state: CacheState,
    private val request: CacheRequest,
    private val config: CacheConfig,
    private val source: CacheSource,
    private val context: Context,
    private val loading: MutableCell<CacheState?>,
    private val error: MutableCell<String?>,
    private val data: MutableCell<CameraSettings>,
    completion: Any?,
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        error.setValue(null)
        loading.setValue(state)
        try {
            val written = withContext(Dispatchers.IO) { CameraComponents.writeProperty(request, config.property, source) }
            if (!written) {
                error.setValue("${state.label}\u8bbe\u7f6e\u5931\u8d25\uff0c\u76f8\u673a\u672a\u63a5\u53d7 ${source.name}")
                return
            }
            data.setValue(NikonPropertyParser(context.applicationContext).loadPropertyAsync(request))
        } finally {
            loading.setValue(null)
        }
    }
}
