package unnamed

import android.view.View
import com.fan.cameratransfer.R

/** A view's composition context (the parent a composition in it joins), kept in its tag. */
object zy1 {
    /** The composition context set on view, or null. */
    @JvmStatic
    fun b(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
