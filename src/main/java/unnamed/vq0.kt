package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Top-level functions of several layers merged under one short name: the flow's NULL marker (e),
 * a scope's isActive (R), coroutineScope (A), Flow.first with a predicate (H),
 * distinctUntilChanged (D), rememberComposableLambda (Y), the rectangle shape (d), and the USB
 * camera helpers the connect step calls.
 */
object vq0 {
    /** The marker a state flow keeps for a null value (NULL). */
    @JvmField
    val e = Any()

    /** The rectangle shape (RectangleShape). */
    @JvmField
    val d: RectangleShape = RectangleShape.INSTANCE

    /** Whether the scope's job is still active. */
    @JvmStatic
    fun R(scope: ScopeProvider): Boolean = CoroutineUtils.isActive(scope.scope)

    /** coroutineScope(block) for a flattened caller. */
    @JvmStatic
    fun A(block: Function2, continuation: Continuation<*>): Any? = AppGlobals.coroutineScope(block, continuation)

    /** The first value of flow for which predicate holds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun H(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        n20.asFlow(flow).first { (predicate as (Any?) -> Boolean)(it) }
    }

    /** The flow without repeated values (distinctUntilChanged). */
    @JvmStatic
    fun D(flow: Any?): n20 = n20(n20.asFlow(flow).distinctUntilChanged())

    /** rememberComposableLambda(key, content). */
    @JvmStatic
    fun Y(key: Int, content: FunctionBase, composer: cq): ComposableLambda = BoxLayout.composableLambda(key, content, composer as Composer)

    @JvmStatic
    fun displayName(device: UsbDevice): String = UsbDevices.displayName(device)

    @JvmStatic
    fun requestPermission(context: Context, device: UsbDevice): Boolean = CommonUtils.requestUsbPermission(context, device)

    @JvmStatic
    fun isPtpCamera(device: UsbDevice): Boolean = CommonUtils.isPtpCamera(device)

    @JvmStatic
    fun hasInterfaceClass(device: UsbDevice, cls: Int): Boolean = CommonUtils.hasInterfaceClass(device, cls)

    /** Draws layer's recorded content on the canvas of scope's parameters (DrawScope.drawLayer). */
    @JvmStatic
    fun E(scope: nl, layer: ComposeRecomposer) = layer.draw(scope.a.c.nativeCanvas)

    /** AnimatedVisibility in its plainest form (no enter or exit animation): while visible, content in a box over modifier, given the box scope. */
    @JvmStatic
    fun b(visible: Boolean, modifier: rr0, enter: AnimationBuilder, exit: AlphaBuilder, label: String?, content: ComposableLambda, composer: cq, changed: Int) {
        (composer as Composer).startReplaceGroup(if (visible) 1 else 0)
        if (visible) {
            LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START),
                Function2 { c, ch -> content.invoke(ControlSessionChecker.boxScope, c, ch) }, composer)
        }
        composer.endReplaceGroup()
    }
}
