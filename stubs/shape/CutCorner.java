package shape;

import util.ListUtil;

// Stand-in for Material's CutCornerTreatment.
public class CutCorner extends ListUtil {
}
