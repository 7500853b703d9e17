/*
 * Maps an ESTADO row to a state tied to one Pais through PAIS_ID, carrying a sigla beside its
 * descricao. Fields are set only by the constructors or by JPA; there are no setters.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A state of a country, listed per country with Estado.findByPais. Shown by its descricao and
 * compared by id, like Pais.
 */
@Entity
@Table(name = "ESTADO")
@NamedQueries({
    // Takes a Pais as :pais and matches on its key. Results are sorted by descricao, not by sigla.
    @NamedQuery(name = "Estado.findByPais", query = "SELECT e FROM Estado e WHERE e.pais = :pais ORDER BY e.descricao")})
public class Estado implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "ESTADO_ID")
    private Long estadoId;
    // The state's abbreviation. toString ignores it, so combo boxes show the full descricao.
    @Column(name = "SIGLA")
    private String sigla;
    @Column(name = "DESCRICAO")
    private String descricao;
    @JoinColumn(name = "PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais pais;

    public Estado() {
    }

    public Estado(Long estadoId, String sigla, String descricao, Pais pais) {
        this.estadoId = estadoId;
        this.sigla = sigla;
        this.descricao = descricao;
        this.pais = pais;
    }

    public Long getEstadoId() {
        return estadoId;
    }

    public String getSigla() {
        return sigla;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, as in Cidade and Pais.
        return estadoId != null ? estadoId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Estado)) {
            return false;
        }
        Estado other = (Estado) object;
        // Equality is by id only: sigla and descricao play no part, and two states without an id
        // are equal.
        return estadoId == null ? other.estadoId == null : estadoId.equals(other.estadoId);
    }

    @Override
    public String toString() {
        return descricao;
    }
}
