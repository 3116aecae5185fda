/*
 * FileInfo predicate whose normalize and filterSet hooks default to returning their input
 * unchanged.
 */
package unnamed;

import java.util.Set;

public interface ObjectFilter {
    boolean accepts(FileInfo fileInfo);

    default FileInfo normalize(FileInfo fileInfo) {
        return fileInfo;
    }

    default Set filterSet(FileInfo target, Set list) {
        return list;
    }

}
