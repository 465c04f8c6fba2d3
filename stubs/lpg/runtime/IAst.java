/* Stand-in for the LPG runtime (IBM's PL/I editor's parser library, not to be had): a node of the editor's AST. */
package lpg.runtime;

/**
 * Only accept here; LPG's IAst also declares parent, child and token accessors.
 */
public interface IAst {

	void accept(IAstVisitor visitor);
}
