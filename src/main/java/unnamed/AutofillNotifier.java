/*
 * Pushes a node's property changes to the platform autofill service. For each binding in pending,
 * notifyAutofillChanges compares oldProps with the node's current config under four keys. An entry
 * that appears or disappears becomes a visibility notice, a changed text, toggle or autofill value
 * goes to AutofillManager.notifyValueChanged, and a focus change edits the binding's focusListener
 * set. createSession stands apart and only wraps host and root in a new pg1.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
   public final bj0 root;
   public final HostNode host;
   public final IntObjectMap nodes;
   /**
    * Read by notifyAutofillChanges with a as the backing array and b as the count of live
    * bindings.
    */
   public final qv0 pending;

   public AutofillNotifier(bj0 root, HostNode host, IntObjectHashMap nodes) {
      this.root = root;
      this.host = host;
      this.nodes = nodes;
      this.pending = new qv0(2);
   }

   /**
    * A null oldProps or a null current config counts as holding no entries, so every key on the
    * other side is treated as newly appearing or as vanished.
    */
   public final void notifyAutofillChanges(bj0 node, PropertyConfig oldProps) {
      final qv0 bindings = this.pending;
      final Object[] content = bindings.a;
      // e is read once, so bindings added during the loop are not visited.
      for (int i = 0, e = bindings.b; i < e; i++) {
         final AutofillBinding binding = (AutofillBinding)content[i];
         final AutofillManagerHolder parent = binding.holder;
         final AutofillManager af = (AutofillManager)parent.manager;
         final ComposeOwner container = binding.view;
         final PropertyConfig props = node.x();
         final int virtualId = node.b;
         final AnnotatedText oldText =
             (AnnotatedText)(oldProps != null ? oldProps.entries.get(ColorTokens.text) : null);
         final String oldTitle = oldText != null ? oldText.text : null;
         final AnnotatedText newText =
             (AnnotatedText)(props != null ? props.entries.get(ColorTokens.text) : null);
         final String newTitle = newText != null ? newText.text : null;
         // Absent-to-present and present-to-absent report visibility; two differing titles send
         // the new text only when the node's data type equals textType.
         if (oldTitle != newTitle) {
            if (oldTitle == null) {
               parent.notifyVisibility(container, virtualId, true);
            } else if (newTitle == null) {
               parent.notifyVisibility(container, virtualId, false);
            } else if (DrawHelpers.equalsNullSafe((DataType)ComposerOps.getOrNull(props, ColorTokens.dataType),
                 CameraRegistry.textType)) {
               af.notifyValueChanged(container, virtualId, AutofillValue.forText(newTitle));
            }
         }
         final ToggleState oldToggleState =
             (ToggleState)(oldProps != null ? oldProps.entries.get(ColorTokens.toggleState) : null);
         final ToggleState newToggleState =
             (ToggleState)(props != null ? props.entries.get(ColorTokens.toggleState) : null);
         if (oldToggleState != newToggleState) {
            if (oldToggleState == null) {
               parent.notifyVisibility(container, virtualId, true);
            } else if (newToggleState == null) {
               parent.notifyVisibility(container, virtualId, false);
            } else if (DrawHelpers.equalsNullSafe((DataType)ComposerOps.getOrNull(props, ColorTokens.dataType),
                 CameraRegistry.toggleType)) {
               Boolean bool;
               // Ordinal 0 is sent as checked and 1 as unchecked; any other ordinal sends nothing.
               switch (newToggleState.ordinal()) {
                  case 0:
                     bool = Boolean.TRUE;
                     break;
                  case 1:
                     bool = Boolean.FALSE;
                     break;
                  default:
                     bool = null;
                     break;
               }
               if (bool != null) {
                  af.notifyValueChanged(container, virtualId, AutofillValue.forToggle(bool.booleanValue()));
               }
            }
         }
         final AutofillValueHolder oldValue =
             (AutofillValueHolder)(oldProps != null ? oldProps.entries.get(ColorTokens.autofillValue) : null);
         final AutofillValueHolder newValue =
             (AutofillValueHolder)(props != null ? props.entries.get(ColorTokens.autofillValue) : null);
         // These are compared with equalsNullSafe, and a change between two present values is
         // forwarded with no data type check.
         if (!DrawHelpers.equalsNullSafe(oldValue, newValue)) {
            if (oldValue == null) {
               parent.notifyVisibility(container, virtualId, true);
            } else if (newValue == null) {
               parent.notifyVisibility(container, virtualId, false);
            } else {
               af.notifyValueChanged(container, virtualId, newValue.value);
            }
         }
         // Only the presence of the focused entry counts, not its value.
         final boolean oldFocused = oldProps != null && oldProps.entries.contains(ColorTokens.focused);
         final boolean newFocused = props != null && props.entries.contains(ColorTokens.focused);
         if (oldFocused != newFocused) {
            final IdSet listener = binding.focusListener;
            if (newFocused) {
               listener.add(virtualId);
            } else {
               listener.remove(virtualId);
            }
         }
      }
   }

   /**
    * Leaves pending and nodes untouched; the second argument is always false and the config is
    * freshly created.
    */
   public final pg1 createSession() {
      final PropertyConfig semProps = new PropertyConfig();
      return new pg1(this.host, false, this.root, semProps);
   }
}
