package bonzai.api;

// Stand-in for the Bonzai engine: a step into node n costs 1 + compare(n) in every path.
public interface WeightComparator {
	double compare(Node n);
}
