import bonzai.api.Node;
import bonzai.api.WeightComparator;

public class CompetitorWeightComparator implements WeightComparator {
    // Every node has the same weight
    @Override
    public double compare(Node n) {
        // Zero for every node means no node counts as dearer than another when paths are weighed.
        return 0.0;
    }
}
