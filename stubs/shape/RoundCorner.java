package shape;

import util.ListUtil;

// Stand-in for Material's RoundedCornerTreatment.
public class RoundCorner extends ListUtil {
}
