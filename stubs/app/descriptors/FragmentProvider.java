// Stand-in for kotlin-reflect's PackageFragmentProviderOptimized under another name.
package app.descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.functions.NameFilter;
import app.naming.QualifiedName;

public interface FragmentProvider {
    void addPackageFragments(QualifiedName fqName, ArrayList packageFragments);

    boolean doesPackageExist(QualifiedName fqName);

    List getPackageFragments(QualifiedName fqName);

    Collection getSubPackages(QualifiedName fqName, NameFilter nameFilter);
}
