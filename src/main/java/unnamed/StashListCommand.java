/*
 * Lists the commits saved by stashing. It reads the reflog of refs/stash and parses each entry's
 * new object id into a RevCommit with a single RevWalk. A missing stash ref or an empty reflog
 * gives an empty list, while failing to read the ref or any commit throws.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.api.ReflogCommand;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ReflogEntry;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Lists stashed commits in the repository.
 */
public class StashListCommand extends GitCommand<Collection<RevCommit>> {

    public StashListCommand(Repository repo) {
        super(repo);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Return a collection of stashed commits.
     *
     * @throws JGitInternalException
     *             if a stashed commit cannot be read
     * @throws InvalidRefNameException
     *             if the stash ref cannot be read
     */
    @Override
    public Collection<RevCommit> call() throws GitAPIException,
            InvalidRefNameException {
        // GitCommand's guard: throws if this command instance can no longer be called.
        checkCallable();
        try {
            // A repository with no stash is not an error; it yields an immutable empty list.
            if (repo.exactRef("refs/stash") == null)
                return Collections.emptyList();
        } catch (IOException e) {
            // An I/O failure while looking up the ref is reported as an invalid ref name, with the
            // cause kept.
            throw new InvalidRefNameException(MessageFormat.format(
                    JGitText.get().cannotRead,
                    "refs/stash"), e);
        }

        ReflogCommand refListCommand = new ReflogCommand(repo);
        refListCommand.setRef("refs/stash");
        // Each reflog entry of refs/stash records one stash, and its new id is the stash commit;
        // the result keeps the reflog's order.
        Collection<ReflogEntry> stashRefs = refListCommand.call();
        if (stashRefs.isEmpty())
            return Collections.emptyList();

        List<RevCommit> stashCommits = new ArrayList<>(stashRefs.size());

        // One walk parses every commit and is closed by try-with-resources even when a parse
        // fails.
        try (RevWalk walk = new RevWalk(repo)) {
            for (ReflogEntry stashRef : stashRefs)
                try {
                    stashCommits.add(walk.parseCommit(stashRef.getNewId()));
                } catch (IOException e) {
                    // A single unreadable stash commit aborts the whole listing; no partial list
                    // is returned.
                    throw new JGitInternalException(MessageFormat.format(
                            JGitText.get().cannotReadCommit,
                            stashRef.getNewId()), e);
                }
        }

        // This list is mutable, unlike the empty results returned above.
        return stashCommits;
    }
}
