// Stand-in for the row that GameGroupDao's insert adapter writes; a type only.
package persistence;

public class GameGroupEntity {
}
