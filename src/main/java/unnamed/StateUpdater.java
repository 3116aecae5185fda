/*
 * Holds one mutable cell and a kind code fixed at construction, and on invoke performs the update
 * that kind selects. Most kinds write the argument into the cell, some clear it only when an id
 * matches, and two build page-end reporters over it.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.fan.cameratransfer.MainActivity;

import java.util.List;

public final class StateUpdater implements r50, ClickHandler2 {
    public final int kind;
    public final MutableCell function;

    public StateUpdater(MutableCell mutableState, int i) {
        this.kind = i;
        this.function = mutableState;
    }

    /**
     * The argument's type depends on kind, and an argument of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableCell mutableState = this.function;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 7 ignore the token and return a PageEndReporter over the same cell,
                // differing only in the 0 or 1 passed to it.
                Token it = (Token) obj;
                return new PageEndReporter(this.function, 0);
            case 1:
                Selection selection = (Selection) obj;
                // Stores second when useSecond is set, otherwise first.
                mutableState.setValue(selection.useSecond ? selection.second : selection.first);
                return unit;
            case 2:
                List items = (List) obj;
                // Kind 2 alone tolerates a null cell, in which case nothing is written.
                if (mutableState != null) {
                    mutableState.setValue(items);
                }
                return unit;
            case 3:
                int modifierClicked = ((Integer) obj).intValue();
                MapState mapState = (MapState) mutableState.getValue();
                // Kinds 3, 4 and 6 clear the cell only when its current value carries the given
                // id, and keep a different or absent value. Example: with a MapState of mapId 7 in
                // the cell, invoking with 7 clears it and invoking with 8 leaves it.
                if (mapState != null && mapState.mapId == modifierClicked) {
                    mutableState.setValue(null);
                }
                return unit;
            case 4:
                int mapId = ((Integer) obj).intValue();
                ListState listState = (ListState) mutableState.getValue();
                if (listState != null && listState.mapId == mapId) {
                    mutableState.setValue(null);
                }
                return unit;
            case 5:
                String it2 = (String) obj;
                mutableState.setValue(it2);
                return unit;
            case 6:
                int mapId2 = ((Integer) obj).intValue();
                Integer value = (Integer) mutableState.getValue();
                if (value != null && value.intValue() == mapId2) {
                    mutableState.setValue(null);
                }
                return unit;
            case 7:
                Token it3 = (Token) obj;
                return new PageEndReporter(this.function, 1);
            case 8:
                List it4 = (List) obj;
                mutableState.setValue(it4);
                return unit;
            case 9:
                boolean value2 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(value2));
                return unit;
            case 10:
                List it5 = (List) obj;
                mutableState.setValue(it5);
                return unit;
            case 11:
                boolean value3 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(value3));
                return unit;
            case 12:
                PageInfo state = (PageInfo) obj;
                int code = MainActivity.placeholderCode;
                mutableState.setValue(state);
                return unit;
            case 13:
                ThemeMode state2 = (ThemeMode) obj;
                int code2 = MainActivity.placeholderCode;
                mutableState.setValue(state2);
                return unit;
            case 14:
                Palette state3 = (Palette) obj;
                int code3 = MainActivity.placeholderCode;
                mutableState.setValue(state3);
                return unit;
            case 15:
                ConfigEntry entry = (ConfigEntry) obj;
                mutableState.setValue(entry);
                return unit;
            case 16:
                List toIndex = (List) obj;
                mutableState.setValue(toIndex);
                return unit;
            case 17:
                List toIndex2 = (List) obj;
                mutableState.setValue(toIndex2);
                return unit;
            case 18:
                ChooserResult chooserResult = (ChooserResult) obj;
                // Kind 18 hands the parsed chooser result to the waiting ValueCallback, if there
                // is one, then clears the cell so a later call finds no callback.
                ValueCallback valueCallback = (ValueCallback) mutableState.getValue();
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(chooserResult.resultCode, chooserResult.data));
                }
                mutableState.setValue(null);
                return unit;
            default:
                // Any kind outside 0 to 18 expects a Payload and stores it.
                Payload it6 = (Payload) obj;
                mutableState.setValue(it6);
                return unit;
        }
    }
}
