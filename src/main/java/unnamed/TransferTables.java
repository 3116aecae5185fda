package unnamed;

import android.graphics.ColorSpace;

/**
 * The BT.2020 HLG and PQ transfer functions, handed on to the platform's colour spaces: tableC
 * is HLG and tableD is PQ; evaluateA/evaluateC decode (electro-optical) and evaluateB/evaluateD
 * encode (opto-electronic).
 */
public final class TransferTables {
    public static final ColorSpace.Rgb tableC = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_HLG);
    public static final ColorSpace.Rgb tableD = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_PQ);

    private TransferTables() {
    }

    public static double evaluateA(ColorSpace.Rgb table, double value) {
        return table.getEotf().applyAsDouble(value);
    }

    public static double evaluateB(ColorSpace.Rgb table, double value) {
        return table.getOetf().applyAsDouble(value);
    }

    public static double evaluateC(ColorSpace.Rgb table, double value) {
        return evaluateA(table, value);
    }

    public static double evaluateD(ColorSpace.Rgb table, double value) {
        return evaluateB(table, value);
    }
}
