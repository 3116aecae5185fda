package unnamed

import kotlinx.coroutines.CoroutineScope

/** The shutter release of the monitor page (kind 1): InitiateCapture on the connection's control session; true when the camera took it. */
class SourceCheck(private val source: CacheRequest, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = ParamMapper.sendCommand(source, 0x100E, "capture")
}
