// Stand-in for a renamed keep annotation of the maker's build: marks a class that a minifier keeps.
package annotation;

public @interface KeepClass {
}
