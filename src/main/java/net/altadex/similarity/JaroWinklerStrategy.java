package net.altadex.similarity;

/**
 * Implements Winkler's modification of the
 * {@link net.altadex.similarity.JaroStrategy}
 */
public class JaroWinklerStrategy extends JaroStrategy implements SimilarityStrategy 
{
	final double DEFAULT_SCALING_FACTOR = 0.1;
	private double scalingFactor = DEFAULT_SCALING_FACTOR;

	public JaroWinklerStrategy()
	{
	}
	
	/**
	 * Constructs a new Strategy with a user-definable scaling factor (L).
	 * <p>
	 * The scaling factor is used to modify the results based on a common prefix between two strings.
	 * 
	 * @param scaling Percentage of adjustment to give the common prefix, capped at 0.25.
	 * The default adjustment is 0.1.
	 */
	public JaroWinklerStrategy(double scaling)
	{
		// Capping at 0.25 keeps prefix times factor at most 1 for a prefix of at most 4, so the
		// boost cannot push a score of at most 1 past 1.
		scalingFactor = ( scaling > 0.25 ) ? 0.25 : scaling;
	}

	/**
	 * Similarity test weighted a common prefix up to 4 characters long. Subclasses may override 
	 * this implementation to modify the prefix weighting algorithm.
	 */
	@Override
	public double score(String string1, String string2)
	{
		double score = super.score(string1, string2);
		int commonPrefixLength = commonPrefixLength(string1, string2);
		// Moves the score toward 1 in proportion to the prefix: Jaro 0.9, prefix 3, factor 0.1
		// gives 0.9 + 0.3 * 0.1 = 0.93.
		return score + (commonPrefixLength * scalingFactor) * (1.0 - score);	
	}
	
	/**
	 * Returns an integer value representing the number of characters common to the beginning 
	 * of each string, ignoring case. This method is based on a 4 character prefix limit 
	 * 
	 * @return Number of common prefix characters between 0 and 4 (inclusive). 
	 */
	private int commonPrefixLength(String str1, String str2)
	{
		String shorter, longer;
		
		// The loop is bounded by the shorter string, so charAt on the longer one stays in range.
		if ( str1.length() > str2.length() )
		{
			longer = str1.toLowerCase();
			shorter = str2.toLowerCase();
		}
		else
		{
			longer = str2.toLowerCase();
			shorter = str1.toLowerCase();
		}
		
		int commonLength = 0;	// Common prefix length.
		
		int idx = 0;
		
		while ( idx < shorter.length() && shorter.charAt(idx) == longer.charAt(idx ) ) 
		{
			commonLength++;
			idx++;
		}
						
		return ( commonLength > 4 ) ? 4 : commonLength;
	}
}
